/*
 * Reads a JSON asset into a Configuration on first access and keeps it. The asset is copied in
 * 1024-byte chunks into memory, decoded to a string and parsed with Gson, and any failure is
 * rethrown as ConfigurationReadException.
 */
package com.velsario.iksdk.android.common.config

import android.content.Context
import com.google.gson.Gson
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.config.data.Configuration
import com.velsario.iksdk.core.config.io.ConfigurationReadException
import java.io.ByteArrayOutputStream
import app.strings2.StringTable

internal class AssetsConfigurationDataSource(val context: Context) : ConfigurationDataSource {

    /**
     * Kotlin's lazy keeps only a successful result, so after a throw the next access reads again.
     */
    override val configuration: Configuration by lazy { readConfigFile() }

    private fun readConfigFile(): Configuration {
        return try {
            val buffer = ByteArrayOutputStream()
            val len = 1024
            var bytesRead: Int

            val configStream = context.assets.open(StringTable.a(43682))
            val data = ByteArray(len)
            // read gives -1 at end of stream, and only bytesRead bytes of each chunk are copied.
            while (configStream.read(data, 0, data.size).also { bytesRead = it } != -1) {
                buffer.write(data, 0, bytesRead)
            }

            val json = String(buffer.toByteArray())
            Gson().fromJson<Configuration>(json, Configuration::class.java)
        }
        catch (t: Throwable) {
            throw ConfigurationReadException(error = t)
        }
    }
}
