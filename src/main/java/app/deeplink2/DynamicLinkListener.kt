/*
 * Turns a finished dynamic-link lookup into a destination for the callback. A successful task with
 * a link is parsed by the resolver. A failed task, a missing link or any exception yields
 * Destination.Success.
 */
package app.deeplink2

import app.state2.Destination
import kotlin.Function1
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * Listener for dynamic link results.
 *
 * Parses the link through [DynamicLinkResolver] and forwards
 * the resulting [Destination] to a [Function1].
 */
class DynamicLinkListener(
    private val resolver: DynamicLinkResolver,
    private val callback: Function1<in Destination, Unit>
) : OnCompleteListener<PendingDynamicLinkData> {

    override fun onComplete(task: Task<PendingDynamicLinkData>) {
        val action = try {
            if (task.isSuccessful && task.result?.link != null) {
                task.result.link?.let {
                    resolver.parseAction(it)
                }
            } else {
                Destination.Success
            }
        } catch (e: Exception) {
            Destination.Success
        }

        // When action is null, the callback is not called.
        action?.let {
            callback(it)
        }
    }
}
