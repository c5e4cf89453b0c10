/*
 * Two suspend flows, checking agreement status and accepting the agreement; each returns nothing
 * and has its own LiveData, AgreementState or AcceptAgreementState, for the outcome.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AcceptAgreementState
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AgreementState

interface UserAgreementRepository {
    suspend fun launchAgreementCheckIntent()

    fun getAgreementCheckingEvent(): LiveData<AgreementState>

    suspend fun launchAcceptAgreementIntent()

    fun getAcceptAgreementEvent(): LiveData<AcceptAgreementState>
}
