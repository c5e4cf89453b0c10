/*
 * Parcelable holder for an order id and amount in cents, both nullable and defaulting to null.
 */
package ik.emerge.velsario.centraltransactions.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderData(
    val orderId: String? = null,
    val orderAmountInCents: Long? = null
): Parcelable
