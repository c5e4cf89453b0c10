/*
 * Checked exception with a default message taken from the string table.
 */
package ik.emerge.velsario.device.data.exceptions

import app.strings2.StringTable

internal data class MediatorNotAvailableException(val detail: String = StringTable.get(58509)) :
    java.lang.Exception(detail)
