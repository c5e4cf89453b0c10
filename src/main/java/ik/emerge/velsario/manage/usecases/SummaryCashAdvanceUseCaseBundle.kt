/*
 * Bundles five collaborators into one data class, passed together as one value: balance, business
 * items, transaction source, summary eligibility and cash-advance check.
 */
package ik.emerge.velsario.manage.usecases

import ik.emerge.velsario.manage.TransactionSource
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase

data class SummaryCashAdvanceUseCaseBundle(
    val balanceUseCase: BalanceUseCase,
    val businessItemsUseCase: BusinessItemsUseCase,
    val transactionSource: TransactionSource,
    val eligibleForSummaryUseCase: UserEligibleForSummaryUseCase,
    val checkCashAdvanceUseCase: CheckCashAdvanceUseCase,
)
