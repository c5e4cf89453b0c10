/*
 * Holds a named, numbered configuration profile. Gson reads its first four fields under explicit
 * JSON names, and enabled defaults to false when the constructor omits it.
 */
package app.config.model

import app.strings2.StringTable
import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.config.data.Configuration

@Suppress("unused")
data class ConfigProfile(
    @SerializedName("name")
    var name: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("description")
    var description: String,
    @SerializedName("configuration")
    var configuration: Configuration,
    var enabled: Boolean = false,
){

    /**
     * Builds the text by alternating decoded StringTable fragments with each field's value in
     * declaration order, so configuration contributes through its own toString.
     */
    override fun toString(): String {
        return StringTable.decode(56172) + name + StringTable.decode(56173) + id + StringTable.decode(56174) +
            description + StringTable.decode(56175) + configuration + StringTable.decode(56176) + enabled +
            StringTable.decode(56177)
    }
}
