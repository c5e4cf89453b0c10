/*
 * Holds three settings flags, each false unless set.
 */
package app.settings2

data class SettingsState(
    val enabled: Boolean = false,
    val visible: Boolean = false,
    val locked: Boolean = false
)
