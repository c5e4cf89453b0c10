/*
 * Suspends until a Play services Task completes, then returns its result, cancels the coroutine if
 * the task was cancelled, or rethrows the task's failure.
 */
package app.tasks

import com.google.android.gms.tasks.Task

import app.strings2.StringTable

import java.util.concurrent.CancellationException

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.awaitTask(): T {
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            if (task.isCanceled) {
                // The cancellation message wraps the task's own string form in StringTable text.
                continuation.cancel(
                    CancellationException(
                        StringTable.get(35503) + this + StringTable.get(35504)
                    )
                )
            } else {
                // Reading task.result throws on a failed task, and that exception resumes the
                // coroutine instead.
                try {
                    if (!continuation.isCancelled) {
                        continuation.resume(task.result, null)
                    }
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
