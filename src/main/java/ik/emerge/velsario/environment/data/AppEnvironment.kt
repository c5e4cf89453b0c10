/*
 * Immutable environment record with a name, id, description and configuration, inactive by
 * default.
 */
package ik.emerge.velsario.environment.data

data class AppEnvironment(val name: String, val id: Int, val description: String, val configuration: AppConfiguration, val active: Boolean = false)
