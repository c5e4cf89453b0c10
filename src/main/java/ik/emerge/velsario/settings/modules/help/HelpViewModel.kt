/*
 * Exposes the repository's merchant-info flag, so the help screen can decide whether to show its
 * merchant-details row.
 */
package ik.emerge.velsario.settings.modules.help

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class HelpViewModel(
    private val featureRepository: FeatureFlagRepository
) : ViewModel() {

    fun isFeatureEnabled(): Boolean = featureRepository.merchantInfoEnabled
}
