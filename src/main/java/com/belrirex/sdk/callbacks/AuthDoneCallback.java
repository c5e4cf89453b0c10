/*
 * Declares a base class for callbacks that receive an AuthProcessor.AuthResponse when the deferred
 * work finishes, and runs them on the UI thread.
 */
package com.belrirex.sdk.callbacks;

import com.belrirex.sdk.edge.processors.AuthProcessor;

import org.jdeferred.android.AndroidDoneCallback;
import org.jdeferred.android.AndroidExecutionScope;

public abstract class AuthDoneCallback implements AndroidDoneCallback<AuthProcessor.AuthResponse> {

    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }
}
