/*
 * Passes the account type and the cancel flag, in that order and unchanged, to the repository's
 * selectAccount call.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository

import javax.inject.Inject

class SendAccountTypeUseCase @Inject constructor(val repository: SunmiTransactionRepository) {
    operator fun invoke(accountType: Int, cancel: Boolean) = repository.selectAccount(accountType, cancel)
}
