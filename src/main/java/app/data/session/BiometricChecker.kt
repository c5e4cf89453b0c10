/*
 * Reports whether biometric sign-in is enabled, read straight from the injected FeatureFlagStore.
 */
package app.data.session

import settings.FeatureFlagStore

class BiometricChecker(private val session: FeatureFlagStore) {
    fun isEnabled(): Boolean {
        return session.isBiometricEnabled()
    }
}
