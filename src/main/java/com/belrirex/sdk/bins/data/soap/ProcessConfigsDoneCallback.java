/*
 * Like the bins callback, but it uses the raw AndroidDoneCallback type. onDone therefore gets an
 * untyped Object that subclasses must cast, and it runs on the UI thread.
 */
package com.belrirex.sdk.bins.data.soap;

import org.jdeferred.android.AndroidExecutionScope;

import org.jdeferred.android.AndroidDoneCallback;

public abstract class ProcessConfigsDoneCallback implements AndroidDoneCallback {
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }

    @Override
    public abstract void onDone(Object result);
}
