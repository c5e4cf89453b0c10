/*
 * isConnected returns the repository's isProcessing result directly, with no separate connection
 * check.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

class SunmiConnectedUseCase(
    val terminal: SunmiTransactionRepository
) {

    fun isConnected(): Boolean = terminal.isProcessing()

}
