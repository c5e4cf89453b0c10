/*
 * Builds the EMV config store's extra configuration, replacing the parent's map with one entry
 * holding the feature-flag value only when the current environment is one of the four listed and
 * that value is non-empty.
 */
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
  companion object {}

  /**
   * A getter, so every read re-checks the environment and the flag.
   */
  override val extraConfig: Map<String, Any> get() {
    return if (listOf(
        Environments.PLAYPEN.environment,
        Environments.STAGING.environment,
        Environments.MERIDIAN_PLAYPEN.environment,
        Environments.PROJECT_STAGING.environment,
      ).contains(environment.environment)
    ) {
      // An empty flag value falls back to the parent's map, as does any unlisted environment.
      if (settings.getValue().isEmpty()) super.extraConfig
      else mapOf(StringTable.get(23469) to settings.getValue())
    } else {
      super.extraConfig
    }
  }
}
