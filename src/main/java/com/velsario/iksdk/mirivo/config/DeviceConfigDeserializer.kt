/*
 * Gson adapter that builds a DeviceConfig from a JSON object whose field names come from the
 * string table. The check field is Base64-decoded into bytes, and the other fields are read as
 * string, int and boolean.
 */
package com.velsario.iksdk.mirivo.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import app.strings2.StringTable
import java.lang.reflect.Type
import java.util.Base64

class DeviceConfigDeserializer : JsonDeserializer<DeviceConfig> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DeviceConfig {
        val jsonObject = json.asJsonObject

        // A missing check gives an empty array, so isDataIntact then compares the digest against
        // zero bytes.
        val check = if (jsonObject.has(StringTable.get(66190))) {
            Base64.getDecoder().decode(jsonObject.get(StringTable.get(66190)).getAsString())
        } else {
            ByteArray(0)
        }
        // Unlike check, these fields are required. A missing one makes get return null, and the
        // getAs call then throws.
        val type = jsonObject.get(StringTable.get(66191)).getAsString()
        val version = jsonObject.get(StringTable.get(66193)).getAsInt()
        val data = jsonObject.get(StringTable.get(66194)).getAsString()
        val isEnabled = jsonObject.get(StringTable.get(66195)).getAsBoolean()

        return DeviceConfig(type, version, data, check, isEnabled)
    }
}
