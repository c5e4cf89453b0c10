/*
 * Exposes the repository's business-analytics state and lets callers start its intent in a scope
 * they supply.
 */
package app.state6

import repository.DataSource
import kotlinx.coroutines.CoroutineScope

class DataHolder(private val repository: DataSource) {
    /**
     * A getter, so each read goes to the repository instead of caching one value.
     */
    val state get() = repository.businessAnalyticsState

    fun dispatch(scope: CoroutineScope) = repository.launchBusinessAnalyticsIntent(scope)
}
