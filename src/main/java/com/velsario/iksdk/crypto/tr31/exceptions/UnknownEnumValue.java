/*
 * Unchecked exception thrown by the fromEncodedValue lookups when no constant matches the byte.
 */
package com.velsario.iksdk.crypto.tr31.exceptions;

public class UnknownEnumValue extends RuntimeException {}
