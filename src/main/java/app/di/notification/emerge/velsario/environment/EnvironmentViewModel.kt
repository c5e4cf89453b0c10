/*
 * A ViewModel that exposes environment lists, the current selection and update results as shared
 * flows, each fed by a use case launched in viewModelScope that writes into a private mutable
 * flow. A successful selectEnvironment result is cached in selectedEnvironment, and confirm later
 * passes that cached value to the set use case. Each successful update then emits true on success.
 * updateEnvironment joins the observed configuration with the environment list, selects the first
 * non-custom entry whose timeout matches, and keeps doing so while the configuration changes.
 */
package app.di.notification.emerge.velsario.environment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.model.ConfigProfile
import app.config.model.EnvironmentSelection
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.environment.data.Environments
import ik.emerge.velsario.environment.usecases.GetAllEnvironmentsUseCase
import ik.emerge.velsario.environment.usecases.GetEnvironmentUseCase
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.environment.usecases.SetEnvironmentUseCase
import ik.emerge.velsario.environment.usecases.StatusCheckUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class EnvironmentViewModel(
    private val getAllUseCase: GetAllEnvironmentsUseCase,
    private val getEnvironmentUseCase: GetEnvironmentUseCase,
    private val setEnvironmentUseCase: SetEnvironmentUseCase,
    private val featureEnabledUseCase: StatusCheckUseCase,
    private val configuration: ObserveEnvironmentsUseCase
) : ViewModel() {
    /**
     * Without replay, only collectors that are already subscribed receive an emission, so anything
     * emitted before a subscriber arrives is missed.
     */
    private val environmentsState = MutableSharedFlow<Resource<List<EnvironmentSelection>>>()
    val environments: SharedFlow<Resource<List<EnvironmentSelection>>> get() = environmentsState

    private val selectionState = MutableSharedFlow<Resource<EnvironmentSelection>>()
    val selection: Flow<Resource<EnvironmentSelection>> get() = selectionState

    private val updateState = MutableSharedFlow<Resource<EnvironmentSelection>>()
    val updates: Flow<Resource<EnvironmentSelection>> get() = updateState

    private val successState = MutableSharedFlow<Boolean>()
    val success: SharedFlow<Boolean> get() = successState

    /**
     * Only the selection collector in init writes this, and only on a successful result; confirm
     * reads it.
     */
    private var selectedEnvironment: EnvironmentSelection? = null

    init {
        viewModelScope.launch {
            // Failed or loading results leave the previous cached selection in place.
            selection.collect { result ->
                if (result.isSuccess()) {
                    Log.d(StringTable.get(115), "${StringTable.get(114)}${result.data?.config?.timeout}")
                    selectedEnvironment = result.data
                }
            }
        }

        viewModelScope.launch {
            updates.collect { result ->
                if (result.isSuccess()) {
                    // Only true is ever emitted, so observers of success never see a failure
                    // value.
                    successState.emit(true)
                }
            }
        }
    }

    fun isFeatureEnabled(): Boolean = featureEnabledUseCase.isOnline()

    fun getEnvironments() {
        viewModelScope.launch {
            getAllUseCase(environmentsState)
        }
    }

    fun setCustomEnvironment(environment: ConfigProfile) {
        viewModelScope.launch {
            setEnvironmentUseCase.observeAndClear(environment, updateState)
        }
    }

    fun selectEnvironment(id: Int) {
        viewModelScope.launch {
            getEnvironmentUseCase(id, selectionState)
        }
    }

    fun confirm() {
        viewModelScope.launch {
            // selectEnvironment must have succeeded earlier, because selectedEnvironment stays
            // null until then.
            setEnvironmentUseCase(selectedEnvironment!!, updateState)
        }
    }

    /**
     * The returned Job lets the caller cancel this continuous observation.
     */
    fun updateEnvironment(): Job =
        viewModelScope.launch {
            // The fetch runs inside onSubscription, once combine has subscribed to environments,
            // so the list emitted by getEnvironments reaches it even though the flow has no
            // replay.
            combine(
                configuration.observeEnvironments(),
                environments.onSubscription { getEnvironments() }
            ) { config, environments ->
                config.data to environments.data
            }
                .mapNotNull { (config, environments) ->
                   environments?.firstOrNull {
                        // Custom entries are excluded by a case-insensitive timeout comparison,
                        // and then the timeout must equal the configured one exactly. For example,
                        // with a config timeout of "x", the first non-custom entry with timeout
                        // "x" is chosen; a null list or no match yields null, which mapNotNull
                        // drops.
                        !it.config.timeout.equals(Environments.CUSTOM.environment, ignoreCase = true) &&
                                (it.config.timeout == config?.timeout)
                    }?.apply {
                        // apply logs the match and returns the same entry, which is then passed to
                        // selectEnvironment.
                        Log.d(StringTable.get(37303), "${StringTable.get(37302)}${key}")
                    }
                }
                .collect { environment ->
                     selectEnvironment(environment.version)
                }
        }
}
