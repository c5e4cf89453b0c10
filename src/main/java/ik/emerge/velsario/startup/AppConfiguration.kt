package ik.emerge.velsario.startup

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.velsario.iksdk.android.DukptKeyUpdateSchedulerInitializer
import com.velsario.iksdk.android.attestation.AttestationObserverInitializer
import com.velsario.iksdk.android.attestation.CameraObserverInitializer
import com.velsario.iksdk.android.attestation.PromonObserverInitializer
import com.velsario.iksdk.android.common.startup.ApplicationInitializer
import com.velsario.iksdk.android.common.startup.AuthenticationInitializer
import com.velsario.iksdk.android.common.startup.ConfigurationInitializer
import initialization.ComponentInitializer

@Keep
class AppConfiguration : ApplicationInitializer() {

    override fun getAuthenticationDependencies(): List<Class<out AuthenticationInitializer>> {
        return listOf(AuthConfiguration::class.java)
    }

    override fun getConfigurationDependencies(): List<Class<out ConfigurationInitializer>> {
        return listOf(SdkConfiguration::class.java)
    }

    override fun getOtherDependencies(): List<Class<out ComponentInitializer<*>>> {
        val list: MutableList<Class<out ComponentInitializer<*>>> =
            mutableListOf(
                DukptKeyUpdateSchedulerInitializer::class.java,
                AttestationObserverInitializer::class.java,
                PromonObserverInitializer::class.java
            )

        // The camera observer goes first where the platform supports it
        return if (Build.VERSION.SDK_INT >= 28) {
            // Prepending makes a new list: on API 28 and above the order is camera, DUKPT,
            // attestation, Promon.
            listOf(CameraObserverInitializer::class.java) + list
        } else {
            list
        }
    }

    /**
     * Nothing to set up here; this class only declares its dependencies.
     */
    override fun configure(context: Context) = Unit
}
