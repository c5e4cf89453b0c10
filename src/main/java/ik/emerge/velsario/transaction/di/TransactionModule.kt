/*
 * Provides the transaction repository and the delete use case as singletons. The repository wraps
 * the transaction and item data sources, and the use case receives that same repository instance,
 * so deletions go through the shared repository.
 */
package ik.emerge.velsario.transaction.di

import dagger.Module
import dagger.Provides

import ik.emerge.velsario.transaction.TransactionDataSource
import ik.emerge.velsario.transaction.TransactionItemDataSource
import ik.emerge.velsario.transaction.TransactionRepository
import ik.emerge.velsario.transaction.usecase.DeleteTransactionUseCase

import javax.inject.Singleton

@Module
object TransactionModule {

    @Provides
    @Singleton
    fun providesTransactionRepository(
        transSource: TransactionDataSource,
        transItemSource: TransactionItemDataSource
    ): TransactionRepository = TransactionRepository(transSource, transItemSource)

    @Provides
    @Singleton
    fun providesDeleteTransactionUseCase(repository: TransactionRepository): DeleteTransactionUseCase {
        return DeleteTransactionUseCase(repository)
    }
}
