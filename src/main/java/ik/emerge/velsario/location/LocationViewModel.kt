/*
 * Lets the UI ask for location. getLocation launches the current-location update in viewModelScope
 * and returns only the Job. getLastKnownLocation suspends and returns the use case's result.
 */
package ik.emerge.velsario.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase
import ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase
import kotlinx.coroutines.launch

class LocationViewModel(private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
                        private val getLastKnownLocationUseCase: GetLastKnownLocationUseCase,
): ViewModel() {

    /**
     * The update is cancelled with the ViewModel, and callers learn nothing of its result from
     * this call.
     */
    fun getLocation() = viewModelScope.launch {
        getCurrentLocationUseCase()
    }

    suspend fun getLastKnownLocation() = getLastKnownLocationUseCase()

}
