/*
 * Holds an amount in cents and an optional label, defaulting to zero and none.
 */
package com.velsario.components.amount.model

data class Amount(
    val amountInCents: Long = 0L,
    val label: String? = null
)
