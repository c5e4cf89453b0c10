/*
 * Groups both transaction detail use cases so they are passed as one constructor dependency.
 */
package ik.emerge.velsario.transactionhistory.details.usecases

data class TransactionHistoryDetailsUseCases(
    val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    val showReceiptDetailsUseCase: ShowReceiptDetailsUseCase
)
