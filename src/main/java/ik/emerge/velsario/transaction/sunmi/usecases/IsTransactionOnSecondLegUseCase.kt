/*
 * Reports the second-leg state solely from the repository's isProcessing result, adding no logic
 * of its own.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

import javax.inject.Inject

class IsTransactionOnSecondLegUseCase @Inject constructor(val repository: SunmiTransactionRepository) {
    operator fun invoke(): Boolean = repository.isProcessing()
}
