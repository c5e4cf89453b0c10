/*
 * Lets a coroutine suspend on a Play services Task. The suspend function registers a completion
 * listener and resumes with the task's exception if there is one. Otherwise it resumes with a
 * CancellationException for a canceled task, or with the task's result.
 */
package ik.emerge.velsario.googleservices.helper

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.strings2.StringTable

/**
 * Extension function to suspend until the Task has completed, returning its result
 */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
    this.addOnCompleteListener {
        val e = this.exception
        if (e == null) {
            @Suppress("UNCHECKED_CAST")
            if (this.isCanceled) {
                cont.resumeWithException(CancellationException(StringTable.a(43942) + this + StringTable.a(43943)))
            } else cont.resume(this.result as T) {}
        } else {
            cont.resumeWithException(e)
        }
    }
}
