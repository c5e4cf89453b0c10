/*
 * isReady returns the repository's isAuthStarted result unchanged, and keeps no state of its own.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

class SunmiReadyUseCase(
    val terminal: SunmiTransactionRepository
) {

    fun isReady(): Boolean = terminal.isAuthStarted()

}
