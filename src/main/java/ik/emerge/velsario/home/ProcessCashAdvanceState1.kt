/*
 * Sets the cash-advance state to whatever processCashAdvanceState11 returns.
 */
package ik.emerge.velsario.home

suspend fun processCashAdvanceState1(repository: HomeRepositoryImpl) {
    repository.updateCashAdvanceState {
        processCashAdvanceState11(repository)
    }
}
