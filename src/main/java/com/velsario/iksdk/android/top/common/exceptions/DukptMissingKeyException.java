/*
 * Checked exception thrown when a DukptResult lacks a required key usage.
 */
package com.velsario.iksdk.android.top.common.exceptions;

public class DukptMissingKeyException extends Exception {
}
