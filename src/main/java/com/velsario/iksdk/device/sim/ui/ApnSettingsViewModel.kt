/*
 * Drives SIM APN configuration from the UI. It either cancels the configure worker or schedules it
 * as periodic, follows the worker's updates, and runs one-off configurations whose result is
 * logged with a caller-given source. Scheduling runs on the IO dispatcher and then starts a new
 * update collection on the main dispatcher. Each schedule call therefore launches its own
 * collector. All coroutines live in viewModelScope and end when the view model is cleared.
 */
package com.velsario.iksdk.device.sim.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.device.sim.domain.usecase.CancelConfigureSimWorkerUseCase
import com.velsario.iksdk.device.sim.domain.usecase.ConfigureCurrentSimUseCase
import com.velsario.iksdk.device.sim.domain.usecase.GetConfigureSimWorkerUpdatesUseCase
import com.velsario.iksdk.device.sim.domain.usecase.GetUseVelsarioSimEnabledUseCase
import com.velsario.iksdk.device.sim.domain.usecase.StartConfigureSimWorkerUseCase
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApnSettingsViewModel(
    private val configureSimUseCase: ConfigureCurrentSimUseCase,
    private val logApnCorrectionUtils: LogApnCorrectionUtils,
    private val startConfigureSimWorkerUseCase: StartConfigureSimWorkerUseCase,
    private val getConfigureSimWorkerUpdatesUseCase: GetConfigureSimWorkerUpdatesUseCase,
    private val getUseVelsarioSimEnabledUseCase: GetUseVelsarioSimEnabledUseCase,
    private val cancelConfigureSimWorkerUseCase: CancelConfigureSimWorkerUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    private fun listenToWorkerUpdates() {
        viewModelScope.launch(dispatcherProvider.main) {
            // Collects without a handler, so emitted updates are dropped here. The collection
            // lasts until the flow completes or viewModelScope is cancelled.
            getConfigureSimWorkerUpdatesUseCase().collect()
        }
    }

    private fun scheduleConfigureSIm(
        isPeriodic: Boolean,
        runWhileOnNetwork: Boolean = false,
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            startConfigureSimWorkerUseCase(
                isPeriodic = isPeriodic,
                runWhileOnNetwork = runWhileOnNetwork
            )

            // Runs only after the start call has returned inside this coroutine.
            listenToWorkerUpdates()
        }
    }

    fun cancelOrScheduleSimConfiguration(
        isFeatureActive: Boolean,
        runWhileOnNetwork: Boolean = false,
    ) {
        // The check short-circuits, so the use-Velsario-SIM setting is queried only when the
        // feature is active. For example, an active feature with that setting off still cancels
        // the worker.
        if (!isFeatureActive || !getUseVelsarioSimEnabledUseCase()) {
            cancelConfigureSimWorkerUseCase()
        } else {
            scheduleConfigureSIm(isPeriodic = true, runWhileOnNetwork = runWhileOnNetwork)
        }
    }

    fun configureSim(source: String) {
        viewModelScope.launch {
            // runCatching absorbs both a failed configuration and any error thrown while logging,
            // so nothing propagates out of the launched coroutine.
            runCatching {
                // map logs only on success, passing the pair's first value. getOrThrow then
                // rethrows a configuration failure into runCatching.
                configureSimUseCase().map {
                    logApnCorrectionUtils.logApnCorrectionEvent(it.first, source)
                }.getOrThrow()
            }
        }
    }
}
