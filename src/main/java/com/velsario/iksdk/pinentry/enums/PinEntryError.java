package com.velsario.iksdk.pinentry.enums;

import java.nio.charset.Charset;

public enum PinEntryError
{
	PinEntryTimeout,                    //The PIN Entry Screen timed out
	PinEntryLostFocus,                  //The PIN Entry Window lost focus during the pin entry screen.
	ErrorSavingPinBlock,                //The was a technical error saving the pin block
	ErrorSavingPinDigit,                //The was a technical error saving the pin digit
	PinEntryCancelled,                  //The user cancelled the PIN Entry screen
	PinEntryAttestationFailed,          //The device failed attestation checks by ProMon
	PinEntryInternalError;              //An internal error occurred during PIN Entry

	/**
	 * Inverse of toByteArray. The bytes must spell a constant name exactly in the default charset,
	 * or valueOf throws IllegalArgumentException.
	 */
	public static PinEntryError fromByteArray(byte[] message)
	{
		return valueOf(new String(message, Charset.defaultCharset()));
	}

	public byte[] toByteArray()
	{
		return this.toString().getBytes(Charset.defaultCharset());
	}
}
