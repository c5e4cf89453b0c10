/*
 * Puts Firebase Messaging and Firebase Installations behind the shared messaging interface. setUp
 * turns on auto-initialisation, topics are subscribed to directly, and getId suspends until the
 * installation ID arrives.
 */
package ik.emerge.velsario.googleservices

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import ik.emerge.velsario.servicescommon.messaging.InAppMessagingProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GoogleInAppMessagingProvider : InAppMessagingProvider {

    override fun setUp() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    override fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    override suspend fun getId(): String {
        // The Task listener resumes the coroutine once, returning the ID or rethrowing the task's
        // exception to the caller. suspendCoroutine ignores cancellation, so the caller waits
        // until the task finishes.
        return suspendCoroutine { continuation ->
            FirebaseInstallations
                .getInstance()
                .id
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        continuation.resume(it.result!!)
                    } else {
                        continuation.resumeWithException(it.exception!!)
                    }
                }
        }
    }
}
