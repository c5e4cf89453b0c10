package ik.emerge.velsario.settings.usecase

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import javax.inject.Inject

/**
 * Whether the settings screen offers the developer options (the environment choice): the
 * dual-environments feature flag.
 */
class GetDevOptionsFeatureFlagUseCase @Inject constructor(private val repo: FeatureFlagRepository) {
    operator fun invoke(): Boolean = repo.dualEnvironmentsEnabled
}
