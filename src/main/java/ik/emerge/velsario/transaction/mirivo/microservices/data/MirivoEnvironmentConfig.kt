package ik.emerge.velsario.transaction.mirivo.microservices.data

import android.content.Context
import app.emv.EmvConfigStore
import app.strings2.StringTable
import app.di.notification.emerge.velsario.environment.EnvironmentPreferences
import ik.emerge.velsario.environment.data.Environments
import settings.FeatureFlagStore

class MirivoEnvironmentConfig(
  context: Context,
  private val settings: FeatureFlagStore,
  private val environment: EnvironmentPreferences,
) : EmvConfigStore(context) {
  companion object

  /**
   * In the listed environments only, a non-empty flag value replaces the base extra config with a
   * single-entry map.
   */
  override fun getExtraConfig(): Map<String, Any> {
    return if (listOf(
        Environments.PLAYPEN.environment,
        Environments.STAGING.environment,
        Environments.MERIDIAN_PLAYPEN.environment,
        Environments.PROJECT_STAGING.environment,
      ).contains(environment.getEnvironment())
    ) {
      // An empty flag value falls back to the base config.
      if (settings.getValue().isEmpty()) super.getExtraConfig()
      else mapOf(StringTable.get(23469) to settings.getValue())
    } else {
      super.getExtraConfig()
    }
  }
}
