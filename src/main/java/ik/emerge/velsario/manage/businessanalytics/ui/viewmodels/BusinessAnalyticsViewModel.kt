/*
 * Exposes the DataHolder's report state as LiveData and asks it to load, so screens observe
 * results instead of calling the loader.
 */
package ik.emerge.velsario.manage.businessanalytics.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ReportState
import app.state6.DataHolder

class BusinessAnalyticsViewModel(private val getBusinessAnalyticsUseCase: DataHolder) : ViewModel() {

    fun getState(): LiveData<ReportState> = getBusinessAnalyticsUseCase.state

    fun loadBusinessAnalytics() {
        // Work launched in viewModelScope is cancelled when this ViewModel is cleared.
        getBusinessAnalyticsUseCase.dispatch(viewModelScope)
    }
}
