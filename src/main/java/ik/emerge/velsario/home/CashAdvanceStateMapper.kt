/*
 * Builds the home screen's cash advance card state, always as the NON_QUALIFIER variant, ignoring
 * the passed-in state.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.cashadvance.data.CashAdvanceState
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard

internal fun mapCashAdvanceState(
    repository: HomeRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") state: CashAdvanceState
): CashAdvanceState {
    return SetupIkCashAdvanceCard.createCashAdvanceState(
        repository.context,
        SetupIkCashAdvanceCard.ECashAdvanceState.NON_QUALIFIER
    )
}
