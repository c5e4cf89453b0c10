/*
 * Implements the Analytics interface with Firebase. It turns on messaging auto-init, subscribes to
 * topics and fetches the Firebase Installations id. The initialize, user-property and flush calls
 * do nothing.
 */
package ik.emerge.velsario.googleservices

import app.analytics3.Analytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseMessagingRepository: Analytics {
    override fun initialize() {}
    override fun enableAutoInit() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }
    override suspend fun fetchToken() : String {
        // Turns the Installations task into a suspend call: on success it resumes with the id, and
        // on failure it rethrows the task's exception to the caller.
        return suspendCoroutine { continuation ->
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) continuation.resume(task.result!!)
                else continuation.resumeWithException(task.exception!!) }
        }
    }
    override fun subscribeToTopic(topic : String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }
    override fun setUserProperties(props : Map<String, String>) {}
    override fun setUserProperty(key :  String, value : String) {}
    override fun flush() {}
}
