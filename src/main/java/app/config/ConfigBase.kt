/*
 * Closed configuration hierarchy whose only variant here is the singleton Default.
 */
package app.config

sealed class ConfigBase {
    object Default : ConfigBase()
}
