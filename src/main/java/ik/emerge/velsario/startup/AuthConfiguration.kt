/*
 * Authentication initializer that logs a debug message and then runs the base configure. It
 * declares SdkConfiguration as the configuration initializer it depends on.
 */
package ik.emerge.velsario.startup

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.velsario.iksdk.android.common.startup.AuthenticationInitializer
import com.velsario.iksdk.android.common.startup.ConfigurationInitializer
import app.strings2.StringTable

@Keep
class AuthConfiguration : AuthenticationInitializer() {

    override fun configure(context: Context) {
        Log.d(StringTable.a(12325), StringTable.a(12326))
        super.configure(context)
    }

    override val configurationDependencies: List<Class<out ConfigurationInitializer>>
        get() = listOf(SdkConfiguration::class.java)
}
