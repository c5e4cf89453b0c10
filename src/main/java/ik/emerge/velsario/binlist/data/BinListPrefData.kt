/*
 * Immutable bin list download state whose two string fields default to the same string-table
 * entry; toString joins table-supplied labels with each field value.
 */
package ik.emerge.velsario.binlist.data

import app.strings2.StringTable

data class BinListPrefData(
    val lastModifiedDate: String = StringTable.get(14448),
    val requestUUID: String = StringTable.get(14448),
    val isDownloaded: Boolean = false,
) {

    override fun toString() =
        StringTable.get(14451) + lastModifiedDate + StringTable.get(14452) + requestUUID + StringTable.get(14453) + isDownloaded + ")"
}
