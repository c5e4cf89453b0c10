/*
 * Adapts the SDK's callback ResponseListener to a coroutine Continuation, so a suspended caller
 * gets either the report or a thrown BrateLorRetrievalException.
 */
package ik.emerge.velsario.bratelor

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import com.velsario.iksdk.core.listeners.ResponseListener
import ik.emerge.velsario.bratelor.io.exception.BrateLorRetrievalException
import ik.emerge.velsario.helper.utils.isNotNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BrateLorReportListener(private val continuation: Continuation<BrateLorReport>) :
    ResponseListener<BrateLorReport> {

    override fun onSuccess(brateLorResponse: BrateLorReport?) {
        if (isNotNull(brateLorResponse)) {
            continuation.resume(brateLorResponse!!)
        } else {
            // A null success payload is treated as a failure, so the awaiting caller never
            // receives null.
            continuation.resumeWithException(BrateLorRetrievalException())
        }
    }

    override fun onError(message: String?) {
        continuation.resumeWithException(BrateLorRetrievalException(message))
    }
}
