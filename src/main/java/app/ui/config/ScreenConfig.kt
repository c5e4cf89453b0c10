/*
 * Carries an enabled flag and an optional Configuration. getConfiguration throws
 * IllegalStateException unless the two-argument constructor supplied one.
 */
package app.ui.config

import android.content.res.Configuration
import app.strings2.StringTable

class ScreenConfig(
    val enabled: Boolean
) {
    private var configuration: Configuration? = null

    fun getConfiguration(): Configuration =
        configuration ?: throw IllegalStateException(StringTable.decode(7444).toString())

    constructor(enabled: Boolean, configuration: Configuration) : this(enabled) {
        this.configuration = configuration
    }
}
