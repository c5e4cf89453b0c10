/*
 * Checked exception whose only constructor requires both a message and a cause.
 */
package com.velsario.iksdk.android.exceptions;

public class CameraException extends Exception {
    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
