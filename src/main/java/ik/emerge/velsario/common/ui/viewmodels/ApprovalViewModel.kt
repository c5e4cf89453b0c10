/*
 * Shares presentation types through a SharedFlow with no replay, so only collectors that are
 * already active receive each value.
 */
package ik.emerge.velsario.common.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velsario.components.transactions.PresentationType

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ApprovalViewModel : ViewModel() {
    private val presentationType = MutableSharedFlow<PresentationType>()
    fun getPresentationType() = presentationType

    /**
     * emit suspends, so it runs inside viewModelScope; the launched Job is returned.
     */
    fun setPresentationType(type: PresentationType) = viewModelScope.launch {
        presentationType.emit(type)
    }
}
