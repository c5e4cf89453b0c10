/*
 * Groups the reference text, cent amounts and extra fields that make up one cash purchase.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.data

import com.velsario.iksdk.core.cash.data.AdditionalTemporaryFields

data class CashPurchaseParams(
    val referenceText: String,
    val amountCents: Long,
    val surchargeCents: Long,
    val feeCents: Long,
    val additionalFields: AdditionalTemporaryFields
)
