/*
 * Carries one authorize reply from doPurchase to the device and back. When the device calls
 * paymentResponseProcessed with its confirm or cancel decision and the card data, the stored
 * reply, card type and version flag go to the orchestrator's scheduleConfirm, which queues the
 * confirm call.
 */
package com.velsario.iksdk.core.transaction;

import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse;
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmAction;
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;

public final class PaymentResponseForwarder implements ProcessPaymentResponseListener {
    public final CardTransactionOrchestrator orchestrator;
     public final AuthorizeResponse response;
      public final CardType cardType;
       public final boolean versionTwoEnabled;

        public PaymentResponseForwarder(final CardTransactionOrchestrator orchestrator,
              AuthorizeResponse response, final CardType cardType, final boolean versionTwoEnabled) {
       this.orchestrator = orchestrator;
        this.response = response;
         this.cardType = cardType;
          this.versionTwoEnabled = versionTwoEnabled;
    }
     @Override
     public final void paymentResponseProcessed(ConfirmAction confirmAction, TransactionEncryptedData transactionEncryptedData) {
       // scheduleConfirm only queues work, so this returns at once on the device's thread.
       this.orchestrator.scheduleConfirm(this.cardType, this.response, confirmAction, transactionEncryptedData, this.versionTwoEnabled);
    }
}
