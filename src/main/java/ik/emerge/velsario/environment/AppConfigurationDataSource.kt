/*
 * Exposes the current AppConfiguration and takes a replacement configuration together with a name.
 */
package ik.emerge.velsario.environment

import ik.emerge.velsario.environment.data.AppConfiguration

interface AppConfigurationDataSource {

    val currentConfiguration: AppConfiguration

    fun updateConfiguration(name: String, configuration: AppConfiguration)

}
