/*
 * Declares a base class for callbacks that receive TransactionProcessor.TransactionProgress
 * updates during a card transaction, with jdeferred delivering each update on the UI thread.
 */
package com.belrirex.sdk.callbacks;

import com.belrirex.sdk.edge.processors.TransactionProcessor;

import org.jdeferred.android.AndroidExecutionScope;
import org.jdeferred.android.AndroidProgressCallback;

public abstract class DoCardTransactionProgressCallback implements AndroidProgressCallback<TransactionProcessor.TransactionProgress>
{
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }
}
