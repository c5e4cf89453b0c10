/*
 * Exception carrying msg, which defaults to StringTable entry 38901, and an optional cause.
 */
package com.velsario.iksdk.core.io.binlist.io

import app.strings2.StringTable

data class BinListFetchException(
    val msg : String? = StringTable.get(38901),
    val throwable: Throwable? = null
) : Exception(msg, throwable)
