package com.velsario.iksdk.android.top.common.exceptions;

/**
 * Checked exception holding a details message, which callers must catch or declare.
 */
public class AttestationSetupException extends Exception {

    public AttestationSetupException(String errorDetails) {
        super(errorDetails);
    }
}
