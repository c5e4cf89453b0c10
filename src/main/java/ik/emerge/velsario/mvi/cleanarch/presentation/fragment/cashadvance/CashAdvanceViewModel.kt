/*
 * Connects the cash advance screen to CashAdvanceUseCases. One overload of checkCashAdvanceUseCase
 * starts loading in viewModelScope, and the no-argument overload supplies the LiveData the
 * fragment observes.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.CashAdvanceUseCases
import javax.inject.Inject

@HiltViewModel
class CashAdvanceViewModel @Inject constructor(private val cashAdvanceUseCases: CashAdvanceUseCases) :
    ViewModel() {

    fun launchLoadCashAdvanceState() {
        cashAdvanceUseCases.checkCashAdvanceUseCase(this.viewModelScope)
    }

    /**
     * Computed on each read rather than stored in a field.
     */
    val cashAdvanceState: LiveData<CashAdvanceState>
        get() = cashAdvanceUseCases.checkCashAdvanceUseCase()
}
