/*
 * Checked exception thrown when the recomputed payload HMAC does not match the stored one.
 */
package com.velsario.iksdk.android.top.common.exceptions;

public class DukptInvalidSignatureException extends Exception {
}
