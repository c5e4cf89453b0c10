/*
 * Dagger module that builds the transaction-details use-case bundle, passing the one injected
 * TransactionDetailsRepository to both use cases so they share the same repository object.
 */
package ik.emerge.velsario.transactionhistory.details.di

import dagger.Module
import dagger.Provides

import ik.emerge.velsario.transactionhistory.details.data.repository.TransactionDetailsRepository
import ik.emerge.velsario.transactionhistory.details.usecases.GetTransactionDetailsUseCase
import ik.emerge.velsario.transactionhistory.details.usecases.ShowReceiptDetailsUseCase
import ik.emerge.velsario.transactionhistory.details.usecases.TransactionHistoryDetailsUseCases

@Module
class TransactionHistoryDetailUseCaseModule {

    /**
     * With no scope annotation, Dagger runs this on every request, so each injection point gets a
     * new bundle and new use-case objects.
     */
    @Provides
    fun providesTransactionHistoryDetailsUseCases(repository: TransactionDetailsRepository): TransactionHistoryDetailsUseCases {
        return TransactionHistoryDetailsUseCases(
            getTransactionDetailsUseCase = GetTransactionDetailsUseCase(repository),
            showReceiptDetailsUseCase = ShowReceiptDetailsUseCase(repository)
        )
    }
}
