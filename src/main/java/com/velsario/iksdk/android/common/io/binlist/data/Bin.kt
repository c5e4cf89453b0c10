/*
 * Pairs a bin id with its list of account type codes.
 */
package com.velsario.iksdk.android.common.io.binlist.data

internal data class Bin(
    val id: String,
    val accountTypeCodes: List<String>
)
