/*
 * Loads the list of DeviceConfig entries from a JSON resource and parses it with Gson, so each
 * element goes through DeviceConfigDeserializer.
 */
package com.velsario.iksdk.mirivo.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velsario.iksdk.mirivo.helpers.FileReaderHelper
import app.strings2.StringTable

object DeviceConfigRepository {

    private val DEVICE_CONFIG_FILE: String? = null

    init {
        // string fields of this class are set by the string table
        StringTable.load(DeviceConfigRepository::class.java, 1445)
    }

    @JvmStatic
    fun loadDeviceConfigurationsFromFile(): List<DeviceConfig> {
        // Any read or parse failure is printed and swallowed, so the caller gets an empty list
        // instead of an exception.
        try {
            val deviceConfigJson = FileReaderHelper.readJsonFileFromResources(
                StringTable.get(46984)
            )
            return readConfigListFromJsonString(deviceConfigJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyList()
    }

    internal fun readConfigListFromJsonString(jsonString: String): List<DeviceConfig> {
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the List<DeviceConfig> generic type at runtime,
        // which Gson needs to build the elements.
        val arrayDeviceConfigType = object : TypeToken<List<DeviceConfig>>() {

        }
        val listType = arrayDeviceConfigType.type
        return gson.fromJson(jsonString, listType)
    }
}
