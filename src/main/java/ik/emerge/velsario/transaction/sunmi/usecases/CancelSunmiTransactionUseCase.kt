/*
 * Invoking this object forwards straight to the repository's cancelTransaction and returns
 * whatever that call returns.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

import javax.inject.Inject

class CancelSunmiTransactionUseCase @Inject constructor(
    val repository: SunmiTransactionRepository
) {
    operator fun invoke() = repository.cancelTransaction()
}
