/*
 * Configuration initializer that has the startup handler fill its two lateinit fields. It then
 * initializes the Analytics instance and subscribes it to the topic named by a string resource.
 */
package ik.emerge.velsario.startup

import app.analytics3.Analytics
import android.content.Context
import androidx.annotation.Keep
import com.velsario.iksdk.android.common.startup.ConfigurationInitializer
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.R
import app.startup.sdk.SdkStartupHandler

@Keep
class OneSignalConfiguration : ConfigurationInitializer() {

    lateinit var inAppMessaging: Analytics
    lateinit var logger: Logger

    override fun configure(context: Context) {
        // Injects the lateinit dependencies of this initializer
        SdkStartupHandler.Factory
            .resolve(context)
            .applyOneSignalConfiguration(this)
        // Both calls read inAppMessaging, so they must come after the injection above.
        inAppMessaging.initialize()
        inAppMessaging.subscribeToTopic(context.getString(R.string.firebase_topic))
    }
}
