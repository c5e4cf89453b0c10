/*
 * launchBusinessAnalyticsIntent runs its work in a CoroutineScope the caller supplies and returns
 * nothing, so callers read the outcome from the BusinessAnalyticsState LiveData.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics.BusinessAnalyticsState
import kotlinx.coroutines.CoroutineScope

interface BusinessAnalyticsRepository {

    fun launchBusinessAnalyticsIntent(coroutineScope: CoroutineScope)

    fun getBusinessAnalyticsEvent(): LiveData<BusinessAnalyticsState>

}
