/*
 * Navigation targets: three singleton states, a labelled target, and one carrying a transaction
 * detail.
 */
package app.navigation

import com.belrirex.sdk.transaction.data.rest.TrxDetail

sealed class Destination {
    data class Labelled(val value: String) : Destination()

    object Pending : Destination()

    object Idle: Destination()

    object Done: Destination()

    data class TransactionDestination(val detail: TrxDetail) : Destination()
}
