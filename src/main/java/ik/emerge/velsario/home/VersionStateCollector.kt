/*
 * Collects ConfigBase values and has the repository check for an app version change only on
 * ConfigBase.Default, ignoring every other value.
 */
package ik.emerge.velsario.home

import app.config.ConfigBase
import kotlinx.coroutines.flow.FlowCollector

class VersionStateCollector(private val repository: HomeRepositoryImpl) : FlowCollector<ConfigBase> {
    override suspend fun emit(value: ConfigBase) {
        when (value) {
            ConfigBase.Default -> repository.checkAppVersionChange()
            else -> Unit
        }
    }
}
