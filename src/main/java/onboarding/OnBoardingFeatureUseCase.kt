package onboarding

import settings.FeatureFlagStore

/**
 * Whether merchant onboarding (sign-up from the welcome screen) is on; the same flag that
 * home.usecases.FeatureAvailabilityUseCase reads for the onboarding notification.
 */
class OnBoardingFeatureUseCase(
    private val flags: FeatureFlagStore
) {
    fun isEnabled(): Boolean = flags.isFeatureAvailable()
}
