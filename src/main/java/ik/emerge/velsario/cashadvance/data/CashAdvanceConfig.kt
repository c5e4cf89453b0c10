package ik.emerge.velsario.cashadvance.data

import ik.emerge.velsario.mvi.IState

/**
 * Every flag defaults to false: a default config is not loading, not requested and not accepted.
 */
data class CashAdvanceConfig(
    val isLoading: Boolean = false,
    val error: String? = null,
    val consentRequested: Boolean = false,
    val consentAccepted: Boolean = false,
) : IState
