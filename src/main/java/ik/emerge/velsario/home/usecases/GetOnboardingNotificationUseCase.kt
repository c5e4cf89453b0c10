/*
 * Decides which onboarding banner, if any, to show. getOnboardingBannerStatus runs on the injected
 * dispatcher: it refreshes the merchant profile and waits for that to finish, then fetches the
 * merchant name and passes isDefaultStatus of that name to buildBanner. buildBanner returns a
 * banner only when the flag read at construction is on, that status is false and the user details
 * are not valid; profile completeness then picks the collapsed or the expanded variant.
 */
package ik.emerge.velsario.home.usecases

import banner.BannerState
import ik.emerge.velsario.R
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.home.data.BannerType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import merchant.MerchantNameLoader
import merchant.MerchantProfileChecker
import merchant.MerchantProfileRefresher
import app.errors.merchant.isDefaultStatus

class GetOnboardingNotificationUseCase(
    private val onboardingStatus: MerchantNameLoader,
    private val bannerMarker: MerchantProfileRefresher,
    private val userDetailsUseCase: UserDetailsStateProvider,
    private val dispatcher: CoroutineDispatcher,
    private val profileChecker: MerchantProfileChecker,

    featureAvailability: FeatureAvailabilityUseCase,
) {

    // Read once, when the use case is created
    private val onboardingEnabled = featureAvailability.isFeatureAvailable()

    suspend fun getOnboardingBannerStatus(): BannerState? =
        withContext(dispatcher) {

            // Using Job to perform async call
            val job = async { bannerMarker.refreshMerchantProfile() }

            // To wait for result
            job.await()

            // Runs only after the refresh has completed, so the name is read after the profile
            // refresh.
            val merchantName = onboardingStatus.fetchMerchantName()

            return@withContext buildBanner(isDefaultStatus(merchantName))
        }

    private fun buildBanner(isApproveStatus: Boolean): BannerState? {

        // If any of the three checks fails, the result is null and no banner is shown.
        return if (onboardingEnabled &&
            !isApproveStatus &&
            !userDetailsUseCase.getUserDetails().isValid()
        )
            // A complete profile gets a collapsed banner with an arrow icon.
            if (profileChecker.isProfileComplete()) {
                BannerState(
                    bannerType = BannerType.INFO,
                    isExpanded = false,
                    isDismissible = false,
                    index = R.string.txt_onboarding_info_complete_profile,
                    endMargin = R.drawable.ic_arrow_right
                )
            } else {
                // An incomplete profile gets an expanded, disabled banner with a title and a
                // description.
                BannerState(
                    bannerType = BannerType.INFO,
                    isExpanded = true,
                    isEnabled = false,
                    isDismissible = false,
                    index = R.string.txt_onboarding_info_title,
                    startMargin = R.string.txt_onboarding_info_desc
                )
            }
        else
            null
    }
}
