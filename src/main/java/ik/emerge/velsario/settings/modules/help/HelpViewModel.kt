package ik.emerge.velsario.settings.modules.help

import androidx.lifecycle.ViewModel
import settings.FeatureFlagStore

class HelpViewModel(
    private val featureRepository: FeatureFlagStore
) : ViewModel() {

    /**
     * The store's single flag decides whether the merchant details row is shown.
     */
    fun isFeatureEnabled(): Boolean = featureRepository.isEnabled()
}
