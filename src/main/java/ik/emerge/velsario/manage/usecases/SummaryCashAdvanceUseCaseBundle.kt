package ik.emerge.velsario.manage.usecases

import app.data.transactions.TransactionSource
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase

/**
 * Carries five collaborators as one value, so a single constructor argument supplies them all.
 * Equality covers every field.
 */
data class SummaryCashAdvanceUseCaseBundle(
    val balanceUseCase: BalanceUseCase,
    val businessItemsUseCase: BusinessItemsUseCase,
    val transactionSource: TransactionSource,
    val eligibleForSummaryUseCase: UserEligibleForSummaryUseCase,
    val checkCashAdvanceUseCase: CheckCashAdvanceUseCase,
)
