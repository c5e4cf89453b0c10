package ik.emerge.velsario.splashscreen.usecases

import settings.FeatureFlagStore

class FlagChecker(private val store: FeatureFlagStore) {

    /**
     * Each call asks the store again; nothing is cached here.
     */
    fun isAvailable(): Boolean = store.isFlagEnabled()
}
