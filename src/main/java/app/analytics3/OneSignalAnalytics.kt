/*
 * Maps the analytics calls onto the OneSignal SDK. initialize() sets logging, binds the SDK to the
 * context, sets the app id from resources, then identifies the user and logs each opened
 * notification. The tag map goes to sendTag, while addTag and trackEvent set in-app triggers.
 * logout only logs out the email, and setExternalId does nothing.
 */
package app.analytics3

import android.content.Context
import android.util.Log
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.log.Logger
import com.onesignal.OneSignal
import ik.emerge.velsario.R
import app.strings2.StringTable
import java.util.Locale

/**
 * An implementation of the [Analytics] sdk for [OneSignal] push
 * notifications.
 */
class OneSignalAnalytics(
    private val context: Context,
    private val profileSource: ProfileDataSource,
    private val logger: Logger,
) : Analytics {

    override fun identify() {
        // Nothing is sent when no profile is stored.
        profileSource.getUserProfile()?.let { profile ->

            OneSignal.setEmail(
                profile.email
                    .lowercase(Locale.ROOT)
            )
        }
    }

    override fun initialize() {

        // Logcat gets verbose output, and on-screen log alerts are turned off.
        OneSignal
            .setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        OneSignal.initWithContext(context)

        OneSignal.setAppId(
            context.getString(
                R.string.one_signal_id
            )
        )

        // This runs after the app id is set, so the email goes to the configured app.
        identify()

        OneSignal.setNotificationOpenedHandler {
            Log.v(javaClass.simpleName, "$it")
        }
    }

    override suspend fun getPushId(): String {

        // Falls back to a string table value when the SDK has no device state or no user id.
        return OneSignal.getDeviceState()?.userId
            ?: StringTable.get(41454)
    }

    override fun addTags(options: Map<String, String>) {
        options.onEach {
            OneSignal.sendTag(it.key, it.value)
        }
    }

    override fun addTag(key: String, value: String) {
        OneSignal.addTrigger(StringTable.get(41458), value)
    }

    override fun trackEvent(name: String, value: String) {
        OneSignal.addTrigger(name, value)
    }

    override fun setExternalId(externalId: String) {
        // External user ids are not assigned.
    }

    override fun logout() {
        OneSignal.logoutEmail()
    }
}
