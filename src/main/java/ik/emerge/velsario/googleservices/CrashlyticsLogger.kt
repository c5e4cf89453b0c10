/*
 * Sends log messages, exceptions and the signed-in user id to Firebase Crashlytics behind the
 * imported crashlytics logger interface. Firebase is set up once in the constructor. If that setup
 * throws, the error is printed and the Crashlytics instance stays null, so each later call does
 * nothing through the safe calls.
 */
package ik.emerge.velsario.googleservices

import android.content.Context
import com.belrirex.sdk.config.EmergeSettings
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger as GoogleServicesConfig

class CrashlyticsLogger(context: Context, private val settings : EmergeSettings): GoogleServicesConfig {
    private var crashlytics : FirebaseCrashlytics? = null

    init {
     try {
         FirebaseApp.initializeApp(context)
         crashlytics = Firebase.crashlytics
     } catch (e: Exception) { e.printStackTrace() }
    }
    override fun identify() {
        val loggedInUserId = settings.loggedInUserId
        // A blank id, whether empty or whitespace only, is skipped, so no blank user id is ever
        // set.
        if(loggedInUserId.isNotBlank())
            crashlytics?.setUserId(loggedInUserId)
    }
    override fun logErrorMessage(message: String) { crashlytics?.log(message) }
    override fun logMessageAndException(
        message: String,
        throwable: Throwable
    ) {
       // The message is logged before the exception is recorded, so it is in the log sent with
       // that report.
       crashlytics?.log(message)
       crashlytics?.recordException(throwable)
    }

    override fun logException(throwable: Throwable) {
        crashlytics?.recordException(throwable)
    }
}
