/*
 * Maps an optional environment string to a color resource for that environment, and returns the
 * string itself unchanged.
 */
package config

import ik.emerge.velsario.R
import ik.emerge.velsario.environment.data.Environments

data class EnvironmentConfig(
    private val environment: String? = null
) {

    fun getColorResId(): Int {

        // Compares against each Environments entry's environment string; null or unmatched values,
        // such as a misspelled name, fall back to the production color.
        return when(environment) {

            Environments.PRODUCTION.environment -> R.color.production
            Environments.PRE_PRODUCTION.environment -> R.color.pre_production
            Environments.STAGING.environment -> R.color.staging
            Environments.MERIDIAN_PLAYPEN.environment -> R.color.meridian_playpen
            Environments.PLAYPEN.environment -> R.color.playpen
            Environments.CUSTOM.environment -> R.color.custom
            else -> R.color.production
        }
    }

    fun getEnvironmentName() : String?{

        return environment
    }
}
