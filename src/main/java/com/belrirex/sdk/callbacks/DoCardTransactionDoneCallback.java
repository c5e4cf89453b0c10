/*
 * Declares a base class for callbacks that receive a TransactionProcessor.TransactionResponse when
 * the card transaction finishes, with delivery on the UI thread.
 */
package com.belrirex.sdk.callbacks;

import com.belrirex.sdk.edge.processors.TransactionProcessor;

import org.jdeferred.android.AndroidDoneCallback;
import org.jdeferred.android.AndroidExecutionScope;

public abstract class DoCardTransactionDoneCallback implements AndroidDoneCallback<TransactionProcessor.TransactionResponse> {
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }
}
