package ik.emerge.velsario.startup

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.velsario.iksdk.android.common.startup.AuthenticationInitializer
import com.velsario.iksdk.android.common.startup.ConfigurationInitializer
import app.strings2.s_2

@Keep
class AuthConfiguration : AuthenticationInitializer() {

    override fun configure(context: Context) {
        Log.d(s_2.a(12325), s_2.a(12326))
        // Logging happens before delegating, so it shows even if the base configure throws.
        super.configure(context)
    }

    /**
     * SdkConfiguration must run before this one.
     */
    override fun getConfigurationDependencies(): List<Class<out ConfigurationInitializer>> {
        return listOf(SdkConfiguration::class.java)
    }
}
