package ik.emerge.velsario.transaction.usecase

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.transaction.TransactionRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * UseCase that calls the deletion of transactions through the repository.
 */
class DeleteTransactionUseCase @Inject constructor(private val repository: TransactionRepository) {
    /**
     * The flow comes straight from the repository; the Int in the Resource is whatever delete()
     * emits.
     */
    operator fun invoke(): Flow<Resource<Int>> =
        repository.delete()
}
