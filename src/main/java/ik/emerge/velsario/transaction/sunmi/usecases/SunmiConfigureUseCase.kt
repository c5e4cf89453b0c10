/*
 * Passes configure's reference list code and pre-auth flag unchanged, in that order, to the
 * repository's selectAccount call.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

class SunmiConfigureUseCase(
    val terminal: SunmiTransactionRepository
) {

    fun configure(referenceListCode: Int, usePreAuthCode: Boolean) =
        terminal.selectAccount(referenceListCode, usePreAuthCode)

}
