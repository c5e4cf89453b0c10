/*
 * Gson-mapped environment record read from the name, id, description and configuration keys;
 * active has no annotation, so it binds to a key named active.
 */
package ik.emerge.velsario.environment.data

import com.google.gson.annotations.SerializedName
import ik.emerge.velsario.environment.data.AppConfiguration

data class EnvironmentConfiguration(
    @SerializedName("name") var name: String,
    @SerializedName("id") var id: Int,
    @SerializedName("description") var description: String,
    @SerializedName("configuration") var configuration: AppConfiguration,
    var active: Boolean = false
)
