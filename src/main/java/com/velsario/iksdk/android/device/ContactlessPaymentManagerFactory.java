/*
 * Holds one Visa and one Mastercard payment manager, both built by initialize, and returns the one
 * that matches a given card type.
 */
package com.velsario.iksdk.android.device;

import android.app.Activity;

import com.velsario.iksdk.android.device.mastercard.MastercardContactlessPaymentManager;
import com.velsario.iksdk.android.device.visa.VisaContactlessPaymentManager;
import com.velsario.iksdk.android.top.common.storage.PromonFileStorage;
import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.nfc.NfcReader;

public class ContactlessPaymentManagerFactory {
    private VisaContactlessPaymentManager visaContactlessPaymentManager;
    private MastercardContactlessPaymentManager mastercardContactlessPaymentManager;

    /**
     * Returns null for any card type other than Visa and Mastercard, and also for those two until
     * initialize has run. A null cardType throws NullPointerException from the enum switch.
     */
    public ContactlessPaymentManager getContactlessPaymentManagerForCardType(CardType cardType) {
        switch (cardType) {
            case Visa:
                return visaContactlessPaymentManager;
            case Mastercard:
                return mastercardContactlessPaymentManager;
            default:
                return null;
        }
    }

    /**
     * Each call builds fresh managers and replaces the previous ones. The Visa manager gets the
     * activity and the Mastercard manager gets the file storage, while both share the reader and
     * logger.
     */
    public void initialize(
            Activity activity,
            PromonFileStorage promonFileStorage,
            NfcReader reader,
            Logger logger
    ) {
        visaContactlessPaymentManager = new VisaContactlessPaymentManager(activity, reader, logger);
        mastercardContactlessPaymentManager = new MastercardContactlessPaymentManager(promonFileStorage, reader, logger);
    }
}
