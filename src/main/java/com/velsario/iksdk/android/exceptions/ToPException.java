/*
 * Checked exception built from a reason, a cause, or both, each passed straight to Exception.
 */
package com.velsario.iksdk.android.exceptions;

public class ToPException extends Exception {
    public ToPException(String reason) {
        super(reason);
    }

    public ToPException(String reason, Throwable throwable) {
        super(reason, throwable);
    }

    public ToPException(Throwable throwable) {
        super(throwable);
    }
}
