/*
 * Groups individually built use cases and helpers into two bundle objects, one for the manage flow
 * and one for the summary and cash advance flow. The factory keeps no state, so each call returns
 * a new bundle around whatever instances the caller passes in. Callers own the dependencies and
 * decide whether bundles share them.
 */
package app.factory

import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.manage.usecases.BalanceUseCase
import ik.emerge.velsario.manage.usecases.BusinessItemsUseCase
import ik.emerge.velsario.manage.usecases.ManageUseCaseBundle
import ik.emerge.velsario.manage.usecases.SummaryCashAdvanceUseCaseBundle
import ik.emerge.velsario.manage.usecases.UserEligibleForSummaryUseCase
import ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase
import app.bluetooth.flags.PrinterFlagChecker
import app.data.session.SessionMapper
import ik.emerge.velsario.manage.TransactionSource

class UseCaseFactory {
    /**
     * Arguments go to ManageUseCaseBundle by position, so this parameter order must match that
     * constructor's order.
     */
    fun newManageUseCase(
        isPrinterSupportedUseCase: IsPrinterSupportedUseCase,
        jFlagChecker: PrinterFlagChecker,
        sessionMapper: SessionMapper,
        sessionCheckUseCase: SessionCheckUseCase,
        observeEnvironmentsUseCase: ObserveEnvironmentsUseCase
    ) = ManageUseCaseBundle(
        isPrinterSupportedUseCase,
        jFlagChecker,
        sessionMapper,
        sessionCheckUseCase,
        observeEnvironmentsUseCase
    )

    /**
     * Named arguments make the order here independent of the bundle's order, and
     * userEligibleForSummaryUseCase is passed as eligibleForSummaryUseCase.
     */
    fun newSummaryUseCase(
        balanceUseCase: BalanceUseCase,
        businessItemsUseCase: BusinessItemsUseCase,
        transactionSource: TransactionSource,
        userEligibleForSummaryUseCase: UserEligibleForSummaryUseCase,
        checkCashAdvanceUseCase: CheckCashAdvanceUseCase
    ) = SummaryCashAdvanceUseCaseBundle(
        balanceUseCase = balanceUseCase,
        transactionSource = transactionSource,
        businessItemsUseCase = businessItemsUseCase,
        eligibleForSummaryUseCase = userEligibleForSummaryUseCase,
        checkCashAdvanceUseCase = checkCashAdvanceUseCase
    )
}
