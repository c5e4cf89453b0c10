package com.belrirex.sdk.callbacks;

import org.jdeferred.android.AndroidExecutionScope;

import callback.ScopedProgressCallback;

/**
 * onProgress runs on the UI thread, once for each notify.
 */
public abstract class DoCardTransactionProgCallback implements ScopedProgressCallback {
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }

    public abstract void onProgress(Object status);
}
