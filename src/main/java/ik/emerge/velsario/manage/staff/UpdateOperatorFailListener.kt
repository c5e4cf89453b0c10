/*
 * Bridges a jdeferred fail callback to a coroutine by resuming the stored update continuation with
 * the failure as an exception.
 */
package ik.emerge.velsario.manage.staff

import com.belrirex.sdk.operators.data.appUpdateOperatorResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import org.jdeferred.FailCallback

class UpdateOperatorFailListener(private val continuation: Continuation<appUpdateOperatorResponse>) : FailCallback<Any?> {

    override fun onFail(result: Any?) {
        // The failure value must be an Exception; anything else throws ClassCastException.
        continuation.resumeWithException(result as Exception)
    }
}
