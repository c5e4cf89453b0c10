/*
 * Lost-tag IOException whose default message is looked up in StringTable.
 */
package com.velsario.iksdk.core.nfc.exceptions

import app.strings2.StringTable
import java.io.IOException

public data class TagLostError(
    val msg: String = StringTable.get(65935),
    val error: Throwable? = null
): IOException(msg, error)
