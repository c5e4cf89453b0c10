package app.state6

import jj.DataSource
import kotlinx.coroutines.n0_2

/**
 * Delegates state and dispatch straight to the repository and keeps no state of its own.
 */
class DataHolder(private val repository: DataSource) {
    val state get() = repository.state

    fun dispatch(scope: n0_2) = repository.dispatch(scope)
}
