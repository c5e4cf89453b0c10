/*
 * Exception with a default message taken from the string table.
 */
package ik.emerge.velsario.device.data.exceptions

import app.strings2.StringTable

internal data class CapabilityNotSpecifiedException(val detail: String = StringTable.get(54730)) :
    RuntimeException(detail)
