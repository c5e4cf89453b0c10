/*
 * Holds immutable cash-advance card state, defaulting to no badge or consent, a null amount and
 * url, a no-op click action and the NON_QUALIFIER status.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance

import ik.emerge.velsario.mvi.IState
import ik.emerge.velsario.mvi.cleanarch.utils.SetupIkCashAdvanceCard

/**
 * Equality includes the clickAction lambda, so two states holding different lambda instances
 * compare unequal.
 */
data class CashAdvanceState(
    val shouldShowBadge: Boolean = false,
    val shouldShowConsent: Boolean = false,
    val amount: Int? = null,
    val error: Boolean? = false,
    val clickAction: () -> Unit = {},
    val isLoading: Boolean? = false,
    val cashAdvanceStats: SetupIkCashAdvanceCard.ECashAdvanceState? = SetupIkCashAdvanceCard.ECashAdvanceState.NON_QUALIFIER,
    val url: String?=null
): IState
