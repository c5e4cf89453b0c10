/*
 * Configures Amplify with the Cognito auth plugin at startup. setUp first looks for a JSON file in
 * the app's private files directory. If the file exists, setUp configures the plugin from a nested
 * section of it and builds the Amplify configuration from the same object. Otherwise it uses the
 * configuration bundled with the app. Any exception along either path is logged and swallowed, so
 * the caller gets no signal that setup failed.
 */
package com.velsario.iksdk.android.common.auth

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject
import app.strings2.StringTable

/**
 * Kept from shrinking; the file name defaults to a StringTable entry when none is passed.
 */
@Keep
class AmplifyConfigurator(
    private val fileName: String = StringTable.a(55)
) {

    /**
     * Returns null only when the file is absent; read errors and malformed JSON throw, and setUp
     * catches them.
     */
    private fun getJson(context: Context): JSONObject? {
        val file = File(context.filesDir, fileName)
        if (file.exists()) {
            val stream = ByteArrayOutputStream()
            val fis = FileInputStream(file)
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of file; otherwise len holds the byte count, so only filled
            // bytes are copied from the 1024-byte buffer.
            while (fis.read(buf, 0, buf.size).also { len = it } != -1) {
                stream.write(buf, 0, len)
            }

            // All bytes are joined before decoding, so a multi-byte UTF-8 character split across
            // buffer reads still decodes correctly.
            val jsonString = stream.toByteArray().toString(Charsets.UTF_8)
            return JSONObject(jsonString)
        }
        return null
    }

    fun setUp(context: Context) {
        val message = StringTable.a(58)
        val tag = StringTable.a(59)
        Log.d(tag, message)

        try {
            val amplifyConfiguration: AmplifyConfiguration
            // Called inside the try, so a corrupt file is logged like any other setup failure and
            // does not fall back to the bundled configuration.
            val jsonObject = getJson(context)
            if (jsonObject != null) {
                Log.d(tag, StringTable.a(60))
                val awsCognitoAuthPlugin = AWSCognitoAuthPlugin()
                // Configure the plugin using the JSON configuration
                awsCognitoAuthPlugin.configure(
                    jsonObject
                        .getJSONObject(StringTable.a(61))
                        .getJSONObject(StringTable.a(62))
                        .getJSONObject(StringTable.a(63)),
                    context
                )
                // The plugin has to be added before Amplify.configure runs, so on both branches it
                // is added before the configuration is built.
                Amplify.addPlugin(awsCognitoAuthPlugin)
                amplifyConfiguration = AmplifyConfiguration
                    .builder(jsonObject)
                    .devMenuEnabled(false)
                    .build()
            } else {
                Log.d(tag, StringTable.a(64))
                // Fall back to the configuration bundled with the app
                Amplify.addPlugin(AWSCognitoAuthPlugin())
                amplifyConfiguration = AmplifyConfiguration.builder(context)
                    .devMenuEnabled(false)
                    .build()
            }

            // A second configure call on an already configured Amplify throws, and the catch below
            // only logs it.
            Amplify.configure(amplifyConfiguration, context)
            Log.d(tag, StringTable.a(65))
        } catch (exception: Exception) {
            Log.e(tag, StringTable.a(66), exception)
        }
    }
}
