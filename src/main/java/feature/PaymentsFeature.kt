package feature

import core.AppRuntime
import settings.SharedPreferencesStore

/**
 * The payments feature check that PaymentsViewModel runs when it is created: the payments flag of
 * the app's flag store (the same flag PaymentsEnabledUseCase reads).
 */
object PaymentsFeature {
    /**
     * Builds a new store and reads the flag on every call; AppRuntime.initialize must have run
     * first.
     */
    fun isEnabled(): Boolean = SharedPreferencesStore(AppRuntime.instance.context).isPaymentsEnabled()
}
