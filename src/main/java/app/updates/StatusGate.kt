/*
 * Answers readiness and availability straight from FeatureFlagStore, with nothing cached in
 * between.
 */
package app.updates

import settings.FeatureFlagStore

class StatusGate(
    private val checker: FeatureFlagStore,
) {
    val isReady: Boolean
        get() = checker.isReady()

    fun isAvailable(isMandatory: Boolean = true): Boolean =
        checker.isAvailable()
}
