/*
 * An immutable pair: both fields are public and final, set once by the constructor and read
 * directly.
 */
package com.belrirex.sdk.jdeferredext;

/**
 * What a timed deferred is rejected with when it expires: the name of the deferred that timed out
 * and a message saying so.
 */
public class TimedDeferredReturn {
    public final String name;
    public final String message;

    public TimedDeferredReturn(String name, String message) {
        this.name = name;
        this.message = message;
    }
}
