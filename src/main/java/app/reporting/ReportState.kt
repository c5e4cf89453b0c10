/*
 * Immutable report screen state, disabled with no message and no analytics by default.
 */
package app.reporting

import ik.emerge.velsario.mvi.IState
import com.belrirex.sdk.reports.data.BusinessAnalytics

data class ReportState(
    val isEnabled: Boolean = false,
    val messageText: String? = null,
    val analyticsReport: BusinessAnalytics? = null,
) : IState
