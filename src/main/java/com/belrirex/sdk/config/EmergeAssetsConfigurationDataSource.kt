/*
 * Supplies credentials and environment details built from a JSON configuration asset, plus session
 * details read from EmergeSettings. The asset is parsed at most once, on the first access to
 * credentials or environment, and both share that parsed Configuration. Session details are not
 * cached, so each call reflects the current settings.
 */
package com.belrirex.sdk.config

import android.content.Context
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.data.Configuration
import com.belrirex.sdk.config.data.Environment
import com.google.gson.Gson
import java.io.ByteArrayOutputStream

class EmergeAssetsConfigurationDataSource constructor(
    val context: Context,
    private val settings: EmergeSettings
) : EmergeConfigurationDataSource {

    override val credentials by lazy {
        Credentials(
            configuration.keyAppID,
            configuration.keyShaPassword
        )
    }

    override val environment by lazy {
        Environment(
            configuration.apiBaseUrl,
            configuration.keyMsServerUrl,
            null,
            configuration.keyMsHost,
            null,
            configuration.keyAppID,
            configuration.keyShaPassword,
            null,
            configuration.statementDomain ?: StringTable.get(66243),
            configuration.statementUrl ?: StringTable.get(66243)
        )
    }

    /**
     * If opening or parsing the asset throws, lazy keeps no value and the next access retries, so
     * the exception surfaces at whichever property triggered the load.
     */
    private val configuration: Configuration by lazy { readConfigFile() }

    private fun readConfigFile(): Configuration {
        val buffer = ByteArrayOutputStream()
        val inputStream = context.assets.open(StringTable.get(67981))

        val buf = ByteArray(1024)
        var len: Int

        do {
            // Each read returns up to 1024 bytes, or -1 at end of stream. Each chunk is appended
            // at its actual length, so a short final read adds no stray bytes.
            len = inputStream.read(buf, 0, buf.size)
            if (len == -1)
                break

            buffer.write(buf, 0, len)
        } while (true)

        val bytes = buffer.toByteArray()
        val jsonString = String(bytes)

        val gson = Gson()
        return gson.fromJson(jsonString, Configuration::class.java)
    }

    override fun sessionDetails(): UserSessionDetails = UserSessionDetails(
        settings.sessionKey,
        settings.loggedInUserId.toIntOrNull() ?: 0
    )

}
