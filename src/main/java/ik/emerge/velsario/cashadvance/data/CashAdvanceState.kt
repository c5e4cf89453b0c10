package ik.emerge.velsario.cashadvance.data

import ik.emerge.velsario.mvi.IState
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard.ECashAdvanceState

/**
 * Defaults give an idle NON_QUALIFIER card; a new retryAction lambda makes otherwise equal states
 * unequal.
 */
data class CashAdvanceState(
    val eligible: Boolean = false,
    val loading: Boolean = false,
    val limit: Int? = null,
    val approved: Boolean? = false,
    val retryAction: () -> Unit = {},
    val enabled: Boolean = true,
    val cardState: ECashAdvanceState? = ECashAdvanceState.NON_QUALIFIER,
    val message: String? = null,
) : IState
