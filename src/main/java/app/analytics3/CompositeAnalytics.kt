/*
 * Sends each analytics call to every tracker given to the constructor, in the order they were
 * passed. All trackers are initialized as soon as the composite is built. The push id is not taken
 * from any tracker; it is read from the string table.
 */
package app.analytics3

import app.strings2.StringTable

/**
 * An implementation of [Analytics] that takes a vararg
 * of Analytics trackers and relays the interactions
 * to all of them.
 */
class CompositeAnalytics(
    vararg analytics: Analytics
): Analytics {

    /**
     * This is declared before the init block so the list already exists when initialize() runs
     * during construction.
     */
    private val trackers = analytics.toList()

    init {
        initialize()
    }

    override fun identify() {
        trackers.forEach {
            it.identify()
        }
    }

    override fun initialize() {
        trackers.forEach {
            it.initialize()
        }
    }

    override suspend fun getPushId(): String {
        return StringTable.get(41604)
    }

    override fun addTags(options: Map<String, String>) {
        trackers.forEach {
            it.addTags(options)
        }
    }

    override fun addTag(key: String, value: String) {
        trackers.forEach {
            it.addTag(key, value)
        }
    }

    override fun setExternalId(externalId: String) {
        trackers.forEach {
            it.setExternalId(externalId)
        }
    }

    override fun logout() {
        trackers.forEach {
            it.logout()
        }
    }
}
