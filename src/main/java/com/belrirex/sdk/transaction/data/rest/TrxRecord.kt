/*
 * Holds one transaction summary row as data, with equality and hashing overridden to use the same
 * seven fields.
 */
package com.belrirex.sdk.transaction.data.rest

data class TrxRecord(
    val rspCodDescr: String,
    val rspCode: String,
    val tranAmount: Int,
    val tranDate: String,
    val tranDesc: String,
    val tranId: Int,
    val tranState: String,
    val tranType: String,
    val reference: String
) {
    // Equality ignores the response code fields.
    override fun equals(other: Any?): Boolean {
        // A null or an instance of any other class fails here, so only objects of exactly this
        // class can compare equal.
        if (javaClass != other?.javaClass) return false

        other as TrxRecord

        if (tranAmount != other.tranAmount) return false
        if (tranDate != other.tranDate) return false
        if (tranDesc != other.tranDesc) return false
        if (tranId != other.tranId) return false
        if (tranState != other.tranState) return false
        if (tranType != other.tranType) return false
        if (reference != other.reference) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the same fields that equals checks keeps equal records hashing alike; for
        // example, two rows differing only in rspCode give one hash.
        return listOf(tranAmount, tranDate, tranDesc, tranId, tranState, tranType, reference).hashCode()
    }
}
