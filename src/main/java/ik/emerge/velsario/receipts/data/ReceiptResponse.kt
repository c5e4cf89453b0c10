/*
 * Holds the display data for a receipt status, with every field defaulted so it can be built with
 * no arguments.
 */
package ik.emerge.velsario.receipts.data

import app.strings2.StringTable

data class ReceiptResponse(
    val isSuccess: Boolean = false,
    val icon: Int = 0,
    val statusTitle: String = StringTable.lookup(0x695B),
    val textColor: Int = 0,
    val text: String = StringTable.lookup(0x695C),
    val description: String = StringTable.lookup(0x695C)
) {
    /**
     * Joins all six fields, each after its own table string, and closes with a brace; text and
     * description share one default lookup.
     */
    override fun toString(): String {
        return StringTable.lookup(0x6960) + isSuccess +
            StringTable.lookup(0x6961) + icon + StringTable.lookup(0x6962) + statusTitle +
            StringTable.lookup(0x6963) + textColor + StringTable.lookup(0x6964) + text +
            StringTable.lookup(0x6965) + description + "}"
    }
}
