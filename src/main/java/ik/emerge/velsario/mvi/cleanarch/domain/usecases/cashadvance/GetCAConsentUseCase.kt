/*
 * Reads from the repository whether the user accepted the cash advance consent, as a plain
 * synchronous Boolean.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance

import ik.emerge.velsario.home.HomeRepository
import javax.inject.Inject

class GetCAConsentUseCase @Inject constructor(
    private val repository: HomeRepository
) {

    operator fun invoke(): Boolean = repository.userAcceptedCAConsent()
}
