/*
 * Sends crash reports and log messages to Firebase Crashlytics, and tags them with the logged-in
 * user ID from the settings. Firebase is set up once in the constructor. If that fails, the client
 * stays null and every method does nothing.
 */
package ik.emerge.velsario.googleservices

import android.content.Context
import com.belrirex.sdk.config.EmergeSettings
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import java.util.concurrent.CancellationException

class GoogleCrashlyticsLogger(context: Context, private val settings: EmergeSettings) : CrashlyticsLogger {

    private var crashlytics: FirebaseCrashlytics? = null

    init {
        try {
            FirebaseApp.initializeApp(context)
            crashlytics = Firebase.crashlytics
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun identify() {
        val loggedInUserId = settings.loggedInUserId
        // A blank ID is not sent, so any user ID set earlier stays in place.
        if (loggedInUserId.isNotBlank()) {
            crashlytics?.setUserId(loggedInUserId)
        }
    }

    override fun logException(throwable: Throwable) {
        // Cancellations are ordinary coroutine control flow, so they are not recorded.
        if (throwable is CancellationException) {
            return
        }
        crashlytics?.recordException(throwable)
    }

    override fun logErrorMessage(message: String) {
        crashlytics?.log(message)
    }

    override fun logMessageAndException(message: String, throwable: Throwable) {
        // The message is dropped as well when the throwable is a cancellation.
        if (throwable is CancellationException) {
            return
        }

        crashlytics?.let {
            it.log(message)
            it.recordException(throwable)
        }
    }
}
