/*
 * Closed set of two singleton outcomes, so a when over it is exhaustive with Loading and Empty.
 */
package app.transaction3

sealed class TransactionOutcome {
    object Loading : TransactionOutcome()
    object Empty : TransactionOutcome()
}
