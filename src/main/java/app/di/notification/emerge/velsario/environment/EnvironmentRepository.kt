/*
 * Reads and switches the app's environment configuration and reports each outcome as a Resource,
 * either through a returned flow or a collector the caller passes in. Profiles are fetched from
 * dataSource by index and converted with toDto for callers. Selecting a profile writes it to
 * preferences under its name, after toAppConfig. Caught failures become error Resources with
 * StringTable messages instead of being thrown.
 */
package app.di.notification.emerge.velsario.environment

import app.config.model.ConfigProfile
import app.config.model.toAppConfig
import app.config.model.toDto
import app.config.model.EnvironmentConfig
import app.config.model.EnvironmentSelection
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.environment.io.EnvironmentConfigurationError
import ik.emerge.velsario.environment.io.EnvironmentError
import ik.emerge.velsario.environment.io.EnvironmentNotFoundError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class EnvironmentRepository(
    private val dataSource: EnvironmentRepository2,
    private val preferences: EnvironmentStore
) {

    // Copies the profile stored at index 6 onto the requested profile, if one is stored.
    private fun mergeStoredConfiguration(
        repository: EnvironmentRepository,
        requestedProfile: ConfigProfile
    ): ConfigProfile {
        val storedProfile = repository.dataSource.getEnvironmentAt(6)

        // apply changes the caller's requestedProfile and returns that same instance; with nothing
        // stored at index 6 it comes back unchanged. Only name, id, description and three
        // configuration fields are overwritten.
        return requestedProfile.apply {
            if (storedProfile != null) {

                name = storedProfile.name
                id = storedProfile.id
                description = storedProfile.description

                configuration.apply {
                    environment = storedProfile.configuration.environment
                    safetyNetApiKey = storedProfile.configuration.safetyNetApiKey
                    huaweiAppId = storedProfile.configuration.huaweiAppId
                }
            }
        }
    }

    /**
     * Each collection reads preferences once and emits exactly one value, success or error, with
     * no loading state first.
     */
    fun getCurrentConfiguration(): Flow<Resource<EnvironmentConfig>> = flow {
        try {
            emit(Resource.success(preferences.get()))
        } catch (e: Exception) {
            emit(Resource.error(EnvironmentConfigurationError(StringTable.get(40587), e)))
        }
    }

    /**
     * Writes to the caller's collector instead of returning a flow, and emits loading before the
     * result; a missing id yields a not-found error whose message puts the id between two table
     * strings.
     */
    suspend fun getEnvironment(id: Int, stream: FlowCollector<Resource<EnvironmentSelection>>) =
        try {
            stream.emit(Resource.loading())
            val result = dataSource.getEnvironmentAt(id)
            if (result != null) {
                stream.emit(Resource.success(result.toDto()))
            } else {
                stream.emit(Resource.error(EnvironmentNotFoundError("${StringTable.get(28956)}$id${StringTable.get(28958)}")))
            }

        } catch (e: Throwable) {
            stream.emit(Resource.error(EnvironmentError(StringTable.get(28959), e)))
        }

    suspend fun getEnvironments(stream: FlowCollector<Resource<List<EnvironmentSelection>>>) {
        try {
            // Suspends while observeEnvironments keeps emitting; a failure partway ends collection
            // with one error after the lists already forwarded.
            dataSource.observeEnvironments().collect(EnvironmentListCollector(stream))
        } catch (e: Throwable) {
            stream.emit(Resource.error(EnvironmentError(StringTable.get(28961), e)))
        }
    }

    fun setCustomEnvironment(profile: ConfigProfile): Flow<Resource<EnvironmentSelection>> =
        flow {
            try {
                emit(Resource.loading())

                // Merging before put means the values taken from the stored profile are the ones
                // saved and returned.
                val environment = mergeStoredConfiguration(this@EnvironmentRepository, profile)

                preferences.put(
                    environment.name,
                    environment.configuration.toAppConfig()
                )

                emit(
                    Resource.success(
                        environment.toDto()
                    )
                )
            } catch (e: Throwable) {
                emit(Resource.error(EnvironmentError(StringTable.get(20182), e)))
            }
        }

    /**
     * Nothing is fetched or saved until the returned flow is collected.
     */
    suspend fun setEnvironment(id: Int): Flow<Resource<EnvironmentSelection>> = flow {
        try {
            emit(Resource.loading())
            val environment = dataSource.getEnvironmentAt(id)
            // Preferences change only when the id resolves, so a miss leaves the saved
            // configuration as it was.
            if (environment != null) {
                preferences.put(
                    environment.name,
                    environment.configuration.toAppConfig()
                )

                emit(Resource.success(environment.toDto()))
            } else {
                emit(Resource.error(EnvironmentNotFoundError("${StringTable.get(21966)}$id${StringTable.get(21968)}")))
            }
        } catch (e: Throwable) {
            emit(Resource.error(EnvironmentError(StringTable.get(21969), e)))
        }
    }

    /**
     * Keeps status and error as they are and maps each profile with toDto; a null list stays null.
     */
    class EnvironmentListCollector(
        private val stream: FlowCollector<Resource<List<EnvironmentSelection>>>
    ) : FlowCollector<Resource<List<ConfigProfile>>> {
        override suspend fun emit(value: Resource<List<ConfigProfile>>) =
            emitMapped(value)

        private suspend fun emitMapped(resource: Resource<List<ConfigProfile>>) {
            stream.emit(
                Resource<List<EnvironmentSelection>>(
                    status = resource.status,
                    data = resource.data?.map { it.toDto() },
                    error = resource.error
                )
            )
        }
    }
}
