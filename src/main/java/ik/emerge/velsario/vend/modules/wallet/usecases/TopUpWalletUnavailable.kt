/*
 * Reads the top-up-unavailable flag from the feature flag store on each call.
 */
package ik.emerge.velsario.vend.modules.wallet.usecases

import settings.FeatureFlagStore

class TopUpWalletUnavailable(
    private val remoteConfig: FeatureFlagStore
) {
    fun isTopUpWalletUnavailable(): Boolean {
        return remoteConfig.isTopUpWalletUnavailable()
    }
}
