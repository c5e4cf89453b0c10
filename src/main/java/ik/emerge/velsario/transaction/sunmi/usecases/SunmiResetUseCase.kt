/*
 * reset calls the repository's closeSession and returns its result to the caller.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

class SunmiResetUseCase(
    val terminal: SunmiTransactionRepository
) {

    fun reset() = terminal.closeSession()

}
