/*
 * Immutable state for business analytics: a loading flag, optional error text and an optional
 * BusinessAnalytics result, so the defaults mean idle with no data and no error.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics

import com.belrirex.sdk.reports.data.BusinessAnalytics

import ik.emerge.velsario.mvi.IState

data class BusinessAnalyticsState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val businessAnalytics: BusinessAnalytics? = null
) : IState
