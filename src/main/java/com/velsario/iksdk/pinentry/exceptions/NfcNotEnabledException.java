package com.velsario.iksdk.pinentry.exceptions;

/**
 * Exception thrown when no NFC adapter is available on the device.
 */
public class NfcNotEnabledException extends Exception
{
}
