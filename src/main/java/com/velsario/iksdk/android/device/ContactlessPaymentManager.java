/*
 * Contract for a card-scheme payment engine that starts a transaction from entry data and can
 * cancel it; being AutoCloseable, it can be released with try-with-resources.
 */
package com.velsario.iksdk.android.device;

import com.velsario.iksdk.android.emv.EMVResultListener;
import com.velsario.iksdk.core.transaction.models.Transaction;

public interface ContactlessPaymentManager extends AutoCloseable {
    void startTransaction(
            byte[] paymentEntryData,
            Transaction transaction,
            EMVResultListener resultCode
    );

    void cancelTransaction();
}
