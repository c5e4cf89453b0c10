/*
 * Collects Option values and runs the repository's bin check only when Option.Empty arrives; every
 * other value is ignored.
 */
package ik.emerge.velsario.home

import app.settings.Option
import kotlinx.coroutines.flow.FlowCollector

class BinCheckStateCollector(private val repository: HomeRepositoryImpl) : FlowCollector<Option> {
    override suspend fun emit(value: Option) {
        when (value) {
            Option.Empty -> repository.performBinCheck()
            else -> Unit
        }
    }
}
