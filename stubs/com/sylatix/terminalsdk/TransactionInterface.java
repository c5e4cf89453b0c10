/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk;

import com.sylatix.terminalsdk.exception.LibraryCheckedException;
import com.sylatix.terminalsdk.listeners.PaymentDataProvider;

public interface TransactionInterface {
    void proceedWithMastercardTransaction(PaymentDataProvider paymentData, byte[] provider) throws LibraryCheckedException;
    void abortTransaction() throws LibraryCheckedException;
}
