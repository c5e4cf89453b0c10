/*
 * Checked exception with no message or cause of its own, which callers must catch or declare.
 */
package com.velsario.iksdk.android.top.common.exceptions;

public class PlayServicesUnavailableException extends Exception {
}
