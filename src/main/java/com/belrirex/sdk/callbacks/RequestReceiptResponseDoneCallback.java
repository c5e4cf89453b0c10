package com.belrirex.sdk.callbacks;

import org.jdeferred.android.AndroidExecutionScope;

import org.jdeferred.android.AndroidDoneCallback;

/**
 * onDone runs on the UI thread, so it may touch views.
 */
public abstract class RequestReceiptResponseDoneCallback implements AndroidDoneCallback {
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }

    public abstract void onDone(Object result);
}
