/*
 * Exposes close(), which forwards to the repository's cancelTransaction and returns its result.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

class SunmiCloseUseCase(
    val terminal: SunmiTransactionRepository
) {

    fun close() = terminal.cancelTransaction()

}
