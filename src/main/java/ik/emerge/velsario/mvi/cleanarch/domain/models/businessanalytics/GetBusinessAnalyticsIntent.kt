/*
 * Sealed intent set with one member, a request to load business analytics.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics

import ik.emerge.velsario.mvi.IIntent

sealed class GetBusinessAnalyticsIntent : IIntent {
    object LoadBusinessAnalyticsIntent : GetBusinessAnalyticsIntent()
}
