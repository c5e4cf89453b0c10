package com.belrirex.sdk.auth.data;

import org.jdeferred.android.AndroidExecutionScope;

import org.jdeferred.android.AndroidDoneCallback;

public abstract class LoginDoneCallback implements AndroidDoneCallback {

    @Override
    public abstract void onDone(Object loginResponse);

    /**
     * Returning the UI scope makes jdeferred run onDone on the Android main thread.
     */
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }
}
