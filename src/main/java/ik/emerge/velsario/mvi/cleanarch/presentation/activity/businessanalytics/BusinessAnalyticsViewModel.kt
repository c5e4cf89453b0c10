/*
 * Connects analytics state to the UI through one use case. The property reads that use case's
 * LiveData. The launch method passes viewModelScope to it, so any coroutine it starts there is
 * cancelled when the ViewModel is cleared.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics.BusinessAnalyticsState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.businessanalytics.GetBusinessAnalyticsUseCase
import javax.inject.Inject

class BusinessAnalyticsViewModel @Inject constructor(
    private val getBusinessAnalyticsUseCase: GetBusinessAnalyticsUseCase
) : ViewModel() {

    /**
     * The getter calls the use case on every read instead of storing a LiveData field.
     */
    val businessAnalyticsEvent: LiveData<BusinessAnalyticsState>
        get() {
            return getBusinessAnalyticsUseCase.invoke()
        }


    fun launchBusinessAnalyticsIntent() {
        getBusinessAnalyticsUseCase.invoke(viewModelScope)
    }

}
