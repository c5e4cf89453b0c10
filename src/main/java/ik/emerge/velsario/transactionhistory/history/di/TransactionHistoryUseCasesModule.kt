/*
 * Dagger module that builds the transaction history use case bundle, passing the one injected
 * repository into both use cases so they act on the same repository instance.
 */
package ik.emerge.velsario.transactionhistory.history.di

import dagger.Module
import dagger.Provides

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository
import ik.emerge.velsario.transactionhistory.history.usecases.GetTransactionHistoryUseCase
import ik.emerge.velsario.transactionhistory.history.usecases.IsLastPageUseCase
import ik.emerge.velsario.transactionhistory.history.usecases.TransactionHistoryUseCases

@Module
class TransactionHistoryUseCasesModule {

    /**
     * No scope annotation is present, so each injection creates a new bundle with new use case
     * objects.
     */
    @Provides
    fun providesTransactionHistoryUseCases(repository: TransactionHistoryRepository) : TransactionHistoryUseCases {
        return TransactionHistoryUseCases(
            GetTransactionHistoryUseCase(repository),
            IsLastPageUseCase(repository)
        )
    }
}
