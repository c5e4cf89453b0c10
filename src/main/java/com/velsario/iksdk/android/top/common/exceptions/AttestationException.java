/*
 * Unchecked exception that carries either a cause or a message describing the attestation failure.
 */
package com.velsario.iksdk.android.top.common.exceptions;

public class AttestationException extends RuntimeException {

    public AttestationException(Throwable throwable) {
        super(throwable);
    }

    public AttestationException(String error) {
        super(error);
    }
}
