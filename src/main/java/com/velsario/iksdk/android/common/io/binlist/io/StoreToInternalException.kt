package com.velsario.iksdk.android.common.io.binlist.io

import app.strings2.s_2

/**
 * throwable is required and becomes the cause; msg falls back to a fixed default.
 */
internal data class StoreToInternalException(
    val msg: String? = s_2.a(26366),
    val throwable: Throwable
): Exception(msg, throwable)
