/*
 * Builds a CashAdvanceStateUseCase around the given repository; each call returns a new instance
 * and nothing is cached.
 */
package app.cashadvance.factory

import ik.emerge.velsario.cashadvance.usecases.CashAdvanceStateUseCase
import ik.emerge.velsario.home.CashAdvanceRepository

object CashAdvanceUseCaseFactory {

    fun createLoadCashAdvanceUseCase(repository: CashAdvanceRepository): CashAdvanceStateUseCase {
        return CashAdvanceStateUseCase(repository)
    }
}
