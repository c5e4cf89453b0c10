/*
 * Holds the settings screen's state and actions, running every write in viewModelScope. Feature
 * flags and the stored SIM flag are read once at construction, and init starts two coroutines that
 * fill _deviceSettingsState: one maps each emitted DeviceSettings onto enabled and visible, the
 * other sets locked from the account check. toggleVelsarioSimSetting stores the SIM choice and
 * mirrors it into velsarioSimEnabledState. It then either cancels the configure worker or
 * configures the current SIM, logs the outcome and starts the worker.
 */
package ik.emerge.velsario.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import payment.binlist.BinListRefresher

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.device.sim.apn.data.toApnCheckState
import com.velsario.iksdk.device.sim.domain.usecase.CancelConfigureSimWorkerUseCase
import com.velsario.iksdk.device.sim.domain.usecase.ConfigureCurrentSimUseCase
import com.velsario.iksdk.device.sim.domain.usecase.GetUseVelsarioSimEnabledUseCase
import com.velsario.iksdk.device.sim.domain.usecase.ResetLastApnCheckTimeUseCase
import com.velsario.iksdk.device.sim.domain.usecase.SetUseVelsarioSimEnabledUseCase
import com.velsario.iksdk.device.sim.domain.usecase.StartConfigureSimWorkerUseCase
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils

import app.config.model.EnvironmentConfig

import app.settings2.SettingsState
import ik.emerge.velsario.settings.data.DeviceSettings

import app.gate.FeatureToggle

import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.orders.AccountChecker

import ik.emerge.velsario.settings.usecase.GetDevOptionsFeatureFlagUseCase
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsAsyncUseCase
import ik.emerge.velsario.settings.usecase.GetProfileDeviceSettingsFeatureFlagUseCase
import ik.emerge.velsario.settings.usecase.ToggleRefPrefUseCase
import ik.emerge.velsario.settings.usecase.ToggleVatPrefUseCase

import app.strings2.StringTable

class SettingsViewModel(
    getProfileDeviceSettingsFeatureFlagUseCase: GetProfileDeviceSettingsFeatureFlagUseCase,
    private val getProfileDevicePrefsAsyncUseCase: GetProfileDevicePrefsAsyncUseCase,
    private val toggleVatPrefUseCase: ToggleVatPrefUseCase,
    private val toggleRefPrefUseCase: ToggleRefPrefUseCase,
    private val resetLastApnCheckTimeUseCase: ResetLastApnCheckTimeUseCase,
    private val cancelConfigureSimWorkerUseCase: CancelConfigureSimWorkerUseCase,
    private val startConfigureSimWorkerUseCase: StartConfigureSimWorkerUseCase,
    private val configureCurrentSimUseCase: ConfigureCurrentSimUseCase,
    private val setUseVelsarioSimEnabledUseCase: SetUseVelsarioSimEnabledUseCase,
    private val logApnCorrectionUtils: LogApnCorrectionUtils,
    getUseVelsarioSimEnabledUseCase: GetUseVelsarioSimEnabledUseCase,
    devOptionsFeatureFlagUseCase: GetDevOptionsFeatureFlagUseCase,
    getCurrentConfigurationUseCase: ObserveEnvironmentsUseCase,
    private val configurationUseCase: ObserveEnvironmentsUseCase,
    private val getCentralizedAuthFlagUseCase: FeatureToggle,
    private val resetBinListFlagUseCase: BinListRefresher,
    private val userOrderServiceEnabledUseCase: AccountChecker,
) : ViewModel() {

    /**
     * Evaluated once at construction, so getDeviceSettingsFlag returns this value for the view
     * model's lifetime.
     */
    internal val deviceSettingsFlag = getProfileDeviceSettingsFeatureFlagUseCase()
    /**
     * A separate invocation from the one collected in init, so the flow handed out here and the
     * state collector each get their own result.
     */
    private val deviceSettingsFlow =
        getProfileDevicePrefsAsyncUseCase()

    private val devOptionsEnabled: Boolean =
        devOptionsFeatureFlagUseCase()

    /**
     * Seeded once from the stored value; after that only toggleVelsarioSimSetting changes it, so a
     * stored value changed elsewhere is not reflected here.
     */
    private val velsarioSimEnabledState = MutableStateFlow(getUseVelsarioSimEnabledUseCase())

    private val velsarioSimEnabledFlow: Flow<Boolean> =
        velsarioSimEnabledState.asStateFlow()

    /**
     * A var so setCurrentConfiguration can swap it; anyone already collecting the previous flow
     * keeps receiving from that one.
     */
    private var currentConfigurationFlow: Flow<Resource<EnvironmentConfig>> =
        getCurrentConfigurationUseCase.observeEnvironments()
    private val _deviceSettingsState = MutableStateFlow(SettingsState())
    internal val deviceSettingsState = _deviceSettingsState.asStateFlow()

    fun getCurrentConfiguration() = currentConfigurationFlow

    fun setCurrentConfiguration(flow: Flow<Resource<EnvironmentConfig>>) {
        currentConfigurationFlow = flow
    }

    /**
     * Calls observeEnvironments on the second use case on every call instead of returning a stored
     * flow.
     */
    fun getConfigurationFlow() = configurationUseCase.observeEnvironments()

    fun isDevOptionsEnabled() = devOptionsEnabled

    fun getDeviceSettingsFlow() = deviceSettingsFlow

    fun getDeviceSettingsState() = deviceSettingsState
    fun getDeviceSettingsFlag() = deviceSettingsFlag

    fun getVelsarioSimEnabledFlow() = velsarioSimEnabledFlow

    /**
     * Queried on each call rather than cached, unlike isDevOptionsEnabled.
     */
    fun isCentralizedAuthEnabled() = getCentralizedAuthFlagUseCase.isEnabled()

    fun resetBinList() = viewModelScope.launch { resetBinListFlagUseCase.refresh() }

    fun toggleVatSetting(isEnabled: Boolean) = viewModelScope.launch {
        toggleVatPrefUseCase(isEnabled)
    }

    fun toggleReferenceSetting(isEnabled: Boolean) = viewModelScope.launch {
        toggleRefPrefUseCase(isEnabled)
    }

    /**
     * Each step runs in order inside one coroutine, so velsarioSimEnabledState changes only after
     * the setter returns. If a step throws, the later steps do not run.
     */
    fun toggleVelsarioSimSetting(isEnabled: Boolean) = viewModelScope.launch {
        resetLastApnCheckTimeUseCase()
        setUseVelsarioSimEnabledUseCase(isEnabled)
        velsarioSimEnabledState.value = isEnabled

        if (!isEnabled) {
            cancelConfigureSimWorkerUseCase()
        } else {
            // On success the result is already a pair whose first element is the check state. On
            // failure the exception becomes a check state paired with null. Either way a state
            // reaches the log, and the second element is dropped.
            val (checkState, _) = configureCurrentSimUseCase().fold(
                onSuccess = { it },
                onFailure = { it.toApnCheckState() to null }
            )

            logApnCorrectionUtils.logApnCorrectionEvent(
                checkState,
                StringTable.a(31684)
            )

            // Started only after the immediate configuration attempt and its log entry have
            // finished.
            startConfigureSimWorkerUseCase(true, false)
        }
    }

    /**
     * Copies only vat to enabled and reference to visible, leaving locked and any other fields as
     * they are. For example, vat=true and reference=false give enabled=true and visible=false.
     */
    private inner class DeviceSettingsCollector : FlowCollector<DeviceSettings> {
        private suspend fun updateDeviceSettings(settings: DeviceSettings) {
            _deviceSettingsState.update {
                it.copy(enabled = settings.vat, visible = settings.reference)
            }
        }

        override suspend fun emit(value: DeviceSettings) {
            updateDeviceSettings(value)
        }
    }

    init {
        // The two launches are independent and may finish in either order. Each uses update with
        // copy on its own fields, so neither overwrites the other's values.
        viewModelScope.launch {
            getProfileDevicePrefsAsyncUseCase()
                .collect(DeviceSettingsCollector())
        }
        viewModelScope.launch {
            // For example, a result of true becomes locked=true in the state, while enabled and
            // visible keep whatever the collector last set.
            val enabled = userOrderServiceEnabledUseCase.isReady()
            _deviceSettingsState.update { it.copy(locked = enabled) }
        }
    }
}
