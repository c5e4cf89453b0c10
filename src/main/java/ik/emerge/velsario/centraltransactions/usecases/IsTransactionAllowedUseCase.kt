package ik.emerge.velsario.centraltransactions.usecases

import ik.emerge.velsario.settings.ProfileSettingsRepository
import settings.FeatureFlagStore

class IsTransactionAllowedUseCase(
    private val repository: FeatureFlagStore,
    private val settings: ProfileSettingsRepository,
) {

    fun execute(): Boolean {
        // both values are always read before combining them
        val isAllowed = repository.isAllowed()
        val isVisible = settings.getCurrentSettings().visible
        // True only when the flag allows it and the current profile settings are visible.
        return isAllowed && isVisible
    }
}
