/*
 * Holds whether the payments section is visible, replacing the initial value with the feature
 * check once at creation.
 */
package ik.emerge.velsario.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feature.PaymentsFeature
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaymentsViewModel: ViewModel() {

    /**
     * Starts true, so collectors briefly see visible before the launched check emits.
     */
    private val _visibility = MutableStateFlow(true)
    val visibility: StateFlow<Boolean> = _visibility

    init {
        viewModelScope.launch {
            _visibility.emit(PaymentsFeature.isEnabled())
        }
    }
}
