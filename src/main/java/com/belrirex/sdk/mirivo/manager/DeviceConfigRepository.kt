/*
 * Reads a JSON array from an app asset into DeviceConfig objects, decoding each entry's Base64
 * payload, and finds a configuration by type. loadDeviceConfigurationsFromFile first reads the
 * asset into a string, then parses that string into a fresh list. Any exception is logged, and the
 * entries parsed so far are returned.
 */
package com.belrirex.sdk.mirivo.manager

import android.content.Context
import android.util.Base64
import android.util.Log
import app.strings2.StringTable
import com.velsario.iksdk.mirivo.config.DeviceConfig
import org.json.JSONArray
import java.io.BufferedReader
import java.io.InputStreamReader

object DeviceConfigRepository {
    private val DEVICE_CONFIG_FILE: String? = null

    init {
        // registers this class with the string table
        StringTable.load(DeviceConfigRepository::class.java, 518)
    }

    @JvmStatic
    fun findConfigTypeInList(list: List<DeviceConfig>, type: String?): DeviceConfig? {
        for (configuration in list) {
            if (configuration.type == type) {
                return configuration
            }
        }
        return null
    }

    @JvmStatic
    fun loadDeviceConfigurationsFromFile(context: Context): ArrayList<DeviceConfig> {
        val deviceConfigurationList =
            ArrayList<DeviceConfig>()
        // Entries added before a failure stay in the list, so a partial result is returned rather
        // than an empty one.
        try {
            val fileContent = readConfigFileFromAssets(context)
            readConfigListFromJsonString(fileContent, deviceConfigurationList)
        } catch (e: Exception) {
            Log.e(
                StringTable.get(2640),
                StringBuilder(StringTable.get(2638)).append(e.message).append(
                    StringTable.get(2639)
                ).toString()
            )
        }
        return deviceConfigurationList
    }

    private fun readConfigFileFromAssets(context: Context): String {
        val stream = context.assets.open(StringTable.get(2641))
        val inputStreamReader = InputStreamReader(stream)
        val reader = BufferedReader(inputStreamReader)
        val builder = StringBuilder()
        // Lines are joined without separators; JSON treats line breaks between tokens as
        // whitespace, so the array still parses.
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            builder.append(line)
        }
        return builder.toString()
    }

    private fun readConfigListFromJsonString(
        json: String, list: ArrayList<DeviceConfig>
    ) {
        // Throws if the text is not a JSON array; each get call throws when its key is missing or
        // not convertible, which stops the remaining entries.
        val deviceConfigurationsArray = JSONArray(json)
        for (i in 0 until deviceConfigurationsArray.length()) {
            val entry = deviceConfigurationsArray.getJSONObject(i)
            val type = entry.getString(StringTable.get(2644))
            val versionId = entry.getInt(StringTable.get(2645))
            val versionName = entry.getString(StringTable.get(2646))
            val enabled = entry.getBoolean(StringTable.get(2647))
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException, which
            // the caller's catch also handles.
            val value = Base64.decode(entry.getString(StringTable.get(2648)), 0)
            list.add(DeviceConfig(type, versionId, versionName, value, enabled))
        }
    }
}
