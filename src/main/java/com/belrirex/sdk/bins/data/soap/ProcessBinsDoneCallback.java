/*
 * Base class for jdeferred done callbacks that receive an appGetBinsResponse. Because
 * getExecutionScope returns UI, the library runs onDone on the Android main thread, and subclasses
 * only supply onDone.
 */
package com.belrirex.sdk.bins.data.soap;

import org.jdeferred.android.AndroidExecutionScope;

import org.jdeferred.android.AndroidDoneCallback;

public abstract class ProcessBinsDoneCallback implements AndroidDoneCallback<appGetBinsResponse> {
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }

    @Override
    public abstract void onDone(appGetBinsResponse result);
}
