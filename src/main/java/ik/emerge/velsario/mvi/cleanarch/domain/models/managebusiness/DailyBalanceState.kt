/*
 * State for loading a DailyBalance: a loading flag, an optional error message and the result, all
 * unset by default.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness

import com.belrirex.sdk.reports.data.DailyBalance

import ik.emerge.velsario.mvi.IState

data class DailyBalanceState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val businessAnalytics: DailyBalance? = null
) : IState
