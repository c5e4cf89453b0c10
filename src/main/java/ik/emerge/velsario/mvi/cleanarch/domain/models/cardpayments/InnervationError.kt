package ik.emerge.velsario.mvi.cleanarch.domain.models.cardpayments

import strings.StringLookup

data class InnervationError(
    val title: String,
    val body: String,
    val abortTransaction: Boolean = false
) {
    // Shows only title and body; abortTransaction is left out
    override fun toString(): String {
        // Text around title and body comes from StringLookup; only the closing brace is literal.
        return StringLookup.get(37512) + title + StringLookup.get(37513) + body + "}"
    }
}
