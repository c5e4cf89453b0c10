/*
 * Constructs cash advance use cases on demand, each wrapping the repository the caller passes in.
 * The object holds no state, so the calls need no order and each returns a new instance.
 */
package app.cashadvance.factory

import ik.emerge.velsario.cashadvance.usecases.CashAdvanceEligibilityUseCase
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase
import ik.emerge.velsario.cashadvance.usecases.GiveCAConsentUseCase
import ik.emerge.velsario.home.CashAdvanceRepository

object CashAdvanceUseCaseProvider {

    fun createCheckCashAdvanceUseCase(repository: CashAdvanceRepository): CheckCashAdvanceUseCase {

        return CheckCashAdvanceUseCase(repository)
    }

    /**
     * Yields the eligibility use case, whatever the method name suggests.
     */
    fun createCashAdvanceStatusUseCase(repository: CashAdvanceRepository): CashAdvanceEligibilityUseCase {

        return CashAdvanceEligibilityUseCase(repository)
    }

    fun createGiveCAConsentUseCase(repository: CashAdvanceRepository): GiveCAConsentUseCase {

        return GiveCAConsentUseCase(repository)
    }
}
