package ik.emerge.velsario.environment.usecases

import app.config.model.ConfigProfile
import app.config.model.EnvironmentSelection
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import com.belrirex.sdk.config.EmergeSettings
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class SetEnvironmentUseCase(
    private val repository: EnvironmentRepository,
    private val settings: EmergeSettings
) {
    // Selects the given environment; settings are cleared on success
    suspend operator fun invoke(config: EnvironmentSelection, stream: FlowCollector<Resource<EnvironmentSelection>>) {
        // Only config.version reaches the repository. Failures here are not caught, so they
        // propagate to the caller.
        repository.setEnvironment(config.version)
            .collect(SettingsClearingCollector(stream))
    }

    // Applies a custom configuration profile; settings are cleared on success
    suspend fun observeAndClear(config: ConfigProfile, stream: FlowCollector<Resource<EnvironmentSelection>>) {
        repository.setCustomEnvironment(config)
            .collect(object : FlowCollector<Resource<EnvironmentSelection>> {
                override suspend fun emit(value: Resource<EnvironmentSelection>) {
                    // Settings are cleared before the success value is forwarded, so downstream
                    // collectors see cleared settings.
                    if (value.isSuccess()) {
                        settings.clear()
                    }
                    stream.emit(value)
                }
            })
    }
    /**
     * This is an inner class so it can reach the outer settings. Its logic matches the anonymous
     * collector in observeAndClear.
     */
    private inner class SettingsClearingCollector(
        private val stream: FlowCollector<Resource<EnvironmentSelection>>
    ) : FlowCollector<Resource<EnvironmentSelection>> {
        override suspend fun emit(value: Resource<EnvironmentSelection>) {
            if (value.isSuccess()) {
                settings.clear()
            }
            stream.emit(value)
        }
    }
}
