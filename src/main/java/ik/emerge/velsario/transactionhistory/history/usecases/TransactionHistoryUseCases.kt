/*
 * Groups both history use cases into one injectable value, so a consumer needs a single parameter
 * for them.
 */
package ik.emerge.velsario.transactionhistory.history.usecases

data class TransactionHistoryUseCases constructor(
    public val getTransactionHistoryUseCase: GetTransactionHistoryUseCase,
    public val isLastPageUseCase: IsLastPageUseCase,
)
