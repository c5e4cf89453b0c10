/*
 * Reports cancelability solely as the repository's isAuthStarted result, adding no checks or state
 * of its own.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

import javax.inject.Inject

class IsTransactionCancelableUseCase @Inject constructor(val repository: SunmiTransactionRepository) {
    operator fun invoke(): Boolean = repository.isAuthStarted()
}
