package com.belrirex.sdk.callbacks;

import org.jdeferred.android.AndroidExecutionScope;

import callback.ScopedDoneCallback;

/**
 * onDone runs on the UI thread, so it may touch views.
 */
public abstract class RequestReceiptResponseDoneCallback implements ScopedDoneCallback {
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }

    public abstract void onDone(Object result);
}
