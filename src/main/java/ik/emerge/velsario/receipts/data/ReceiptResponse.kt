package ik.emerge.velsario.receipts.data

import common.StringLookup

data class ReceiptResponse(
    val isSuccess: Boolean = false,
    val icon: Int = 0,
    val statusTitle: String = StringLookup.lookup(0x695B),
    val textColor: Int = 0,
    val text: String = StringLookup.lookup(0x695C),
    val description: String = StringLookup.lookup(0x695C)
) {
    /**
     * A custom toString replaces the generated one, so a new field shows only if it is added here
     * too.
     */
    override fun toString(): String {
        return StringLookup.lookup(0x6960) + isSuccess +
            StringLookup.lookup(0x6961) + icon + StringLookup.lookup(0x6962) + statusTitle +
            StringLookup.lookup(0x6963) + textColor + StringLookup.lookup(0x6964) + text +
            StringLookup.lookup(0x6965) + description + "}"
    }
}
