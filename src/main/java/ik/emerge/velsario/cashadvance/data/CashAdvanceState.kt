package ik.emerge.velsario.cashadvance.data

import ik.emerge.velsario.mvi.IState
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard.ECashAdvanceState

/**
 * Defaults give an idle NON_QUALIFIER card; a new applyClickHandler lambda makes otherwise equal states
 * unequal.
 */
data class CashAdvanceState(
    val isOpen: Boolean = false,
    val shouldLoadCardData: Boolean = false,
    val offerCount: Int? = null,
    val approvedFlag: Boolean? = false,
    val applyClickHandler: () -> Unit = {},
    val hasNewOffer: Boolean = true,
    val cashAdvanceState: ECashAdvanceState? = ECashAdvanceState.NON_QUALIFIER,
    val uhUrl: String? = null,
) : IState
