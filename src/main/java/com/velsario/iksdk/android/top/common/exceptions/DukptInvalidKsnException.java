/*
 * Checked exception thrown by DukptEncryptedData.decrypt when the KSN in the metadata differs.
 */
package com.velsario.iksdk.android.top.common.exceptions;

public class DukptInvalidKsnException extends Exception {
}
