/*
 * Declares which startup initializers the application initializer depends on, in three groups:
 * authentication through AuthConfiguration, configuration through SdkConfiguration, and other
 * initializers for key updates and attestation observers. Each getter builds a new list on every
 * read. Its own configure does nothing.
 */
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
import androidx.startup.Initializer

@Keep
class AppConfiguration : ApplicationInitializer() {

    override val authenticationDependencies: List<Class<out AuthenticationInitializer>>
        get() = listOf(AuthConfiguration::class.java)

    override val configurationDependencies: List<Class<out ConfigurationInitializer>>
        get() = listOf(SdkConfiguration::class.java)

    override val otherDependencies: List<Class<out Initializer<*>>>
        get() {
            // On API 28 and above the result has four classes, with CameraObserverInitializer
            // first. Below API 28 it has only the three listed here, in this order.
            val list: MutableList<Class<out Initializer<*>>> =
                mutableListOf(
                    DukptKeyUpdateSchedulerInitializer::class.java,
                    AttestationObserverInitializer::class.java,
                    PromonObserverInitializer::class.java
                )

            // The camera observer goes first where the platform supports it
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                listOf(CameraObserverInitializer::class.java) + list
            } else {
                list
            }
        }

    override fun configure(context: Context) = Unit
}
