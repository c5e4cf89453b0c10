/*
 * Declares a base class for progress callbacks that receive an AuthProcessor.AuthResponse, and
 * runs them on the UI thread through jdeferred's Android scope.
 */
package com.belrirex.sdk.callbacks;

import com.belrirex.sdk.edge.processors.AuthProcessor;

import org.jdeferred.android.AndroidExecutionScope;
import org.jdeferred.android.AndroidProgressCallback;

public abstract class AuthProgressCallback implements AndroidProgressCallback<AuthProcessor.AuthResponse>
{
    @Override
    public AndroidExecutionScope getExecutionScope() {
        return AndroidExecutionScope.UI;
    }
}
