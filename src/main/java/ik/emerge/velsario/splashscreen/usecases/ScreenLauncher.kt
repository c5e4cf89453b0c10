/*
 * Hands an incoming intent to the deep-link handler, which reports each resolved Destination
 * through the listener, and reports whether deep links are enabled by a feature flag.
 */
package ik.emerge.velsario.splashscreen.usecases

import android.app.Activity
import android.content.Intent
import app.deeplink.DeepLinkHandler
import app.state2.Destination
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class ScreenLauncher(
    private val store: FeatureFlagRepository,
    private val navigator: DeepLinkHandler
) {

    fun openScreen(
        intent: Intent,
        listener: (Destination) -> Unit,
        hostActivity: Activity? = null
    ) {
        navigator.handleIntent(intent, listener, hostActivity)
    }

    fun isReady(): Boolean = store.deepLinksEnabled
}
