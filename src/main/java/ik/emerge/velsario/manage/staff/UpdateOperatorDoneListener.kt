/*
 * Bridges a jdeferred done callback to a coroutine by resuming the stored continuation with the
 * update response.
 */
package ik.emerge.velsario.manage.staff

import com.belrirex.sdk.operators.data.appUpdateOperatorResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.jdeferred.DoneCallback

class UpdateOperatorDoneListener(private val continuation: Continuation<appUpdateOperatorResponse>) : DoneCallback<Any?> {

    override fun onDone(result: Any?) {
        // A null or differently typed result throws ClassCastException here instead of resuming.
        continuation.resume(result as appUpdateOperatorResponse)
    }
}
