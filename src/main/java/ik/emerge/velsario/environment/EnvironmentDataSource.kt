/*
 * Supplies environment configurations as a Flow of Resource-wrapped lists, offers a nullable
 * lookup by Int id, and exposes a default configuration.
 */
package ik.emerge.velsario.environment

import ik.emerge.velsario.environment.data.EnvironmentConfiguration
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

import kotlinx.coroutines.flow.Flow

interface EnvironmentDataSource {

    val configurations: Flow<Resource<List<EnvironmentConfiguration>>>

    fun getById(id: Int): EnvironmentConfiguration?

    val default: EnvironmentConfiguration
}
