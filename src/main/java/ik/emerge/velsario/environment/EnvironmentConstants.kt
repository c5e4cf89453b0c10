package ik.emerge.velsario.environment

import app.strings2.StringTable

/**
 * Holds environment-level constants shared across this package.
 */
object EnvironmentConstants {
    /**
     * Id 0 is kept for the custom environment entry.
     */
    const val customEnvironmentId = 0
    @JvmField val ENVIRONMENT_FILE: String? = null

    /**
     * Until this runs, ENVIRONMENT_FILE is null; it is filled on first access to the object.
     */
    init {
        // Fills the static string fields of this object with their decoded values
        StringTable.lookup(EnvironmentConstants::class.java, 2008)
    }
}
