/*
 * Pairs an environment's key, version and title with its EnvironmentConfig and a selected flag.
 */
package app.config.model

data class EnvironmentSelection(
    val key: String,
    val version: Int,
    val title: String,
    val config: EnvironmentConfig,
    val selected: Boolean = false,
)
