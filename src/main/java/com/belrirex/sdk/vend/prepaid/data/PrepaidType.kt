/*
 * Pairs a Type with two integer fields, icon and label. toString interleaves StringTable text
 * pieces with these values.
 */
package com.belrirex.sdk.vend.prepaid.data

import app.strings2.StringTable

data class PrepaidType(
    val icon: Int,
    val label: Int,
    val type: Type
) {
    override fun toString(): String {
        return StringTable.get(23828) + icon + StringTable.get(23829) + label + StringTable.get(23830) + type + StringTable.get(
            23831
        )
    }
}
