/*
 * Bundles the two transaction-details use cases into one value object.
 */
package ik.emerge.velsario.transactionhistory.modules.details.usecases

data class TransactionDetailsUseCases(val detailsUseCase: GetTransactionDetailsUseCase, val fetchUseCase: TransactionDetailsFetchUseCase)
