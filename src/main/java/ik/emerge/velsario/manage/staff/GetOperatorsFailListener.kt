/*
 * Bridges a jdeferred fail callback to a coroutine by resuming the stored continuation with the
 * failure as an exception.
 */
package ik.emerge.velsario.manage.staff

import com.belrirex.sdk.operators.data.appGetOperatorsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import org.jdeferred.FailCallback

class GetOperatorsFailListener(private val continuation: Continuation<appGetOperatorsResponse>) : FailCallback<Any?> {

    override fun onFail(result: Any?) {
        // The failure value must be an Exception; anything else throws ClassCastException.
        continuation.resumeWithException(result as Exception)
    }
}
