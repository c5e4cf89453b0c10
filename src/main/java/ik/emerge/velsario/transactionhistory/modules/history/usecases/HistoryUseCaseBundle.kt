/*
 * Bundles the two history use cases so they travel as one value.
 */
package ik.emerge.velsario.transactionhistory.modules.history.usecases

data class HistoryUseCaseBundle(
    val history: GetTransactionHistoryUseCase,
    val hasHistory: HasHistoryUseCase
)
