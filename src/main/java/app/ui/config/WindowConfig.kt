/*
 * Holds an enabled flag plus an optional Configuration. Reading the Configuration throws
 * IllegalStateException when only the flag was given.
 */
package app.ui.config

import android.content.res.Configuration
import app.strings2.StringTable

class WindowConfig(
    val enabled: Boolean
) {
    private var configuration: Configuration? = null

    fun getConfiguration(): Configuration =
        configuration ?: throw IllegalStateException(StringTable.decode(48398).toString())

    constructor(enabled: Boolean, configuration: Configuration) : this(enabled) {
        this.configuration = configuration
    }
}
