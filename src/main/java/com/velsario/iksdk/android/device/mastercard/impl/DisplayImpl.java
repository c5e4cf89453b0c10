/*
 * Receives user-interface messages from the payment kernel. It sets the shared status to SeePhone
 * only when a message is NOT_READY with the SEE_PHONE identifier. That makes the next waitForCard
 * wait for card removal before polling. Other messages cause no action.
 */
package com.velsario.iksdk.android.device.mastercard.impl;

import com.velsario.iksdk.core.log.Logger;
import com.sylatix.terminalsdk.listeners.DisplayProvider;
import com.sylatix.terminalsdk.objects.UserInterfaceData;

public class DisplayImpl implements DisplayProvider {

    private final TransactionStatusService transactionStatusService;
    private final Logger logger;

    public DisplayImpl(TransactionStatusService transactionStatusService, Logger logger) {
        this.transactionStatusService = transactionStatusService;
        this.logger = logger;
    }

    @Override
    public void displayMessage(UserInterfaceData message) {
        if (message.getStatus() == UserInterfaceData.UIRDStatus.NOT_READY
                && message.getMessageIdentifier() == UserInterfaceData.UIRDMessageID.SEE_PHONE)  {
            transactionStatusService.setTransactionStatus(TransactionStatusService.MastercardTransactionStatus.SeePhone);
        }
    }

}
