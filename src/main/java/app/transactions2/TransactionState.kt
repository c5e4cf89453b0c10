/*
 * Four singleton transaction states: Idle, Loading, Completed and Failed; match them with is or
 * ==.
 */
package app.transactions2

sealed class TransactionState {
    object Idle : TransactionState()
    object Loading : TransactionState()
    object Completed : TransactionState()
    object Failed : TransactionState()
}
