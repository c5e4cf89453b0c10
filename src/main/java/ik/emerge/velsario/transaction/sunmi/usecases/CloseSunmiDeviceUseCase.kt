package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

import javax.inject.Inject

/**
 * Use case that calls the closing of the Sunmi devices.
 */
class CloseSunmiDeviceUseCase @Inject constructor(
    val repository: SunmiTransactionRepository
) {
    /**
     * Delegates directly to the repository, which decides how the Sunmi devices are closed.
     */
    operator fun invoke() = repository.closeSession()
}
