/*
 * Groups five collaborators into one data class so they can be passed together as one value: a
 * printer-support check, a printer flag checker, a session mapper, a session check and an
 * environment observer.
 */
package ik.emerge.velsario.manage.usecases

import app.bluetooth.flags.PrinterFlagChecker
import app.data.session.SessionMapper
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase

data class ManageUseCaseBundle(
    val receiptsUseCase: IsPrinterSupportedUseCase,
    val paymentsDependency: PrinterFlagChecker,
    val summaryUseCase: SessionMapper,
    val loginUseCase: SessionCheckUseCase,
    val environmentUseCase: ObserveEnvironmentsUseCase,
)
