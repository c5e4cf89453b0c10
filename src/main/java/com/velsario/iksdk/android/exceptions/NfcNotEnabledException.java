/*
 * Checked exception with only a default constructor, carrying no message or cause.
 */
package com.velsario.iksdk.android.exceptions;

public class NfcNotEnabledException extends Exception {}
