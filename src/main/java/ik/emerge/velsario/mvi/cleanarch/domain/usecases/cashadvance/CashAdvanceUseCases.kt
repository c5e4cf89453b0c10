/*
 * Holds three cash advance use cases so callers pass one object instead of three.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance

class CashAdvanceUseCases(
    val giveCAConsentUseCase: GiveCAConsentUseCase,
    val checkCashAdvanceUseCase: CheckCashAdvanceUseCase,
    val getCAConsentUseCase: GetCAConsentUseCase
)
