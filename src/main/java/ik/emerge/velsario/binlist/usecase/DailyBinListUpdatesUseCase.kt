/*
 * Starts a bin list download from the merchant-server repository, guarded by a check for an update
 * today and a feature flag.
 */
package ik.emerge.velsario.binlist.usecase

import ik.emerge.velsario.binlist.MerchantServerBinListRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class DailyBinListUpdatesUseCase(
    private val featureFlagRepository: FeatureFlagRepository,
    private val merchantServerBinListRepository: MerchantServerBinListRepository,
) {

    suspend operator fun invoke() {
        // Downloads only when there has been no update today and the microservices flag is off; if
        // either is true, nothing happens.
        if (!merchantServerBinListRepository.hasUpdateBinListToday()
            && !featureFlagRepository.microServicesBinListEnabled) {
            merchantServerBinListRepository.downloadBinList()
        }
    }
}
