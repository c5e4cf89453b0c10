/*
 * Reports session activity by reading the authAutoLowercase flag from the feature-flag repository.
 */
package app.session

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class SessionStatus(
    private val session: FeatureFlagRepository
) {
    fun isActive(): Boolean {
        return session.authAutoLowercase
    }
}
