/*
 * Checked exception for PIN entry failures, carrying a message and optionally the underlying
 * cause.
 */
package com.velsario.iksdk.pinentry.exceptions;

public class PinEntryException extends Exception
{
    public PinEntryException(String message)
    {
        super(message);
    }

    public PinEntryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
