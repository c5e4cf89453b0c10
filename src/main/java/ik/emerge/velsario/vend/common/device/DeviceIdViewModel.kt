/*
 * Holds a Boolean feature-flag state that starts as true and is replaced by
 * FeatureFlag.INSTANCE.isEnabled() once the view model's coroutine runs, so collectors may see
 * true before the real value.
 */
package ik.emerge.velsario.vend.common.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.inject.FeatureFlag

internal class DeviceIdViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(true)
    val state: StateFlow<Boolean> = mutableState

    init {
        viewModelScope.launch {
            mutableState.emit(FeatureFlag.INSTANCE.isEnabled())
        }
    }
}
