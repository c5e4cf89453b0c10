package ik.emerge.velsario.mvi.cleanarch.domain.models.cardpayments

import app.strings2.StringTable

data class InnervationError(
    val title: String,
    val body: String,
    val abortTransaction: Boolean = false
) {
    // Shows only title and body; abortTransaction is left out
    override fun toString(): String {
        // Text around title and body comes from StringLookup; only the closing brace is literal.
        return StringTable.get(37512) + title + StringTable.get(37513) + body + "}"
    }
}
