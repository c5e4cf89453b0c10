/*
 * Reports cash advance eligibility by passing the repository's enabled check through unchanged.
 */
package ik.emerge.velsario.cashadvance.usecases

import ik.emerge.velsario.home.CashAdvanceRepository

class CashAdvanceEligibilityUseCase(private val repository: CashAdvanceRepository) {
    fun isEligible(): Boolean = repository.isAdvanceEnabled()
}
