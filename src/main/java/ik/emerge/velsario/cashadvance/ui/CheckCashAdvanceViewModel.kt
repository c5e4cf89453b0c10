/*
 * Gives the UI cash advance consent, eligibility and state by delegating to three use cases. Each
 * property getter calls its use case on every read instead of caching the result. Both actions
 * pass viewModelScope, so the work they start is cancelled when the view model is cleared.
 */
package ik.emerge.velsario.cashadvance.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.cashadvance.data.CashAdvanceConfig
import ik.emerge.velsario.cashadvance.data.CashAdvanceState
import ik.emerge.velsario.cashadvance.usecases.CashAdvanceEligibilityUseCase
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase
import ik.emerge.velsario.cashadvance.usecases.GiveCAConsentUseCase

class CheckCashAdvanceViewModel(
    val giveCAConsentUseCase: GiveCAConsentUseCase,
    val checkCashAdvanceUseCase: CheckCashAdvanceUseCase,
    val getCAConsentUseCase: CashAdvanceEligibilityUseCase,
) : ViewModel() {
    val consentState: LiveData<CashAdvanceConfig>
        get() = giveCAConsentUseCase.getConsentState()

    /**
     * Comes from the eligibility use case's isEligible check and is recomputed on each access.
     */
    val hasCaConsent: Boolean
        get() = getCAConsentUseCase.isEligible()
    val cashAdvanceState: LiveData<CashAdvanceState>
        get() = checkCashAdvanceUseCase.cashAdvanceState()

    fun giveConsent() {
        giveCAConsentUseCase.giveConsent(viewModelScope)
    }

    fun refreshCashAdvance() {
        checkCashAdvanceUseCase.check(viewModelScope)
    }
}
