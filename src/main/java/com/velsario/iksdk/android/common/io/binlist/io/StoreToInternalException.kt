/*
 * Wraps a required cause and defaults its message to a StringTable entry.
 */
package com.velsario.iksdk.android.common.io.binlist.io

import app.strings2.StringTable

internal data class StoreToInternalException(
    val msg: String? = StringTable.a(26366),
    val throwable: Throwable
): Exception(msg, throwable)
