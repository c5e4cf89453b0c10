/*
 * Reports a finished receipt send to the caller's lambda: kind 0 passes true, and other kinds pass
 * the response message.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.receipts.data.appSendReceiptResponse
import org.jdeferred.DoneCallback

class ReceiptSendCallback(private val kind: Int, private val callback: (Any) -> Unit) : DoneCallback<Any?> {
    override fun onDone(result: Any?) {
        when(kind){
            0->callback(true)
            else-> callback((result as appSendReceiptResponse).response.message)
        }
    }
}
