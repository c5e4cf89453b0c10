/*
 * Bundles six home use cases into one data class, so they can be injected as a single dependency;
 * it only holds references, and equals and copy cover all six fields.
 */
package ik.emerge.velsario.home.usecases

import ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.modules.bins.usecases.CheckBinUseCase
import ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import app.updates.StatusGate

data class HomeUseCases(
    val serverTime: CheckServerTimeUseCase,
    val binChecker: CheckBinUseCase,
    val environment: ObserveEnvironmentsUseCase,
    val transactions: StatusGate,
    val centralTransactions: IsActiveUseCase,
    val login: SessionCheckUseCase
)
