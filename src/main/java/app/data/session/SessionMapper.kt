/*
 * Turns the session's FeatureFlagStore into a map by delegating to the settings package's toMap
 * function.
 */
package app.data.session

import settings.FeatureFlagStore

class SessionMapper(private val session: FeatureFlagStore) {
    fun toMap(): Map<String, @JvmSuppressWildcards Any> {
        return settings.toMap(session)
    }
}
