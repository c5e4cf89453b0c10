/*
 * Models the states of a transaction-details request: idle, loading, logout, success holding the
 * fetched TrxDetail, or an error with its message text.
 */
package ik.emerge.velsario.transactionhistory.details.data.models

import com.belrirex.sdk.transaction.data.rest.TrxDetail

sealed class TransactionDetailsResponse {
    object Idle : TransactionDetailsResponse()
    object Loading : TransactionDetailsResponse()
    object Logout : TransactionDetailsResponse()
    data class Success(val details: TrxDetail) : TransactionDetailsResponse()
    data class Error(val error: String) : TransactionDetailsResponse()
}
