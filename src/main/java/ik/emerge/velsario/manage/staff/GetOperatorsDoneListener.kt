/*
 * Bridges a jdeferred done callback to a coroutine by resuming the stored continuation with the
 * operators response.
 */
package ik.emerge.velsario.manage.staff

import com.belrirex.sdk.operators.data.appGetOperatorsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.jdeferred.DoneCallback

class GetOperatorsDoneListener(private val continuation: Continuation<appGetOperatorsResponse>) : DoneCallback<Any?> {

    override fun onDone(result: Any?) {
        // A null or differently typed result throws ClassCastException here instead of resuming.
        continuation.resume(result as appGetOperatorsResponse)
    }
}
