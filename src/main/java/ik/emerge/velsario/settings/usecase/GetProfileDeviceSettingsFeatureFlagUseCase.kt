/*
 * Builds a new DeviceSettingsFeatureFlags on each invocation from two flags read from
 * FeatureFlagRepository, so callers get the repository's values at call time.
 */
package ik.emerge.velsario.settings.usecase

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.settings.data.DeviceSettingsFeatureFlags
import javax.inject.Inject

class GetProfileDeviceSettingsFeatureFlagUseCase @Inject constructor(private val repo: FeatureFlagRepository){
   operator fun invoke() = DeviceSettingsFeatureFlags(
      vatFeatureFlagEnabled = repo.vatDeviceSettingsEnabled,
      refFeatureFlagEnabled = repo.refDeviceSettingsEnabled
   )
}
