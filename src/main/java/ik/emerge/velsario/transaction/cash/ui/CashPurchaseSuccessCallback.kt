/*
 * Handles a completed cash purchase promise. The result is cast to the purchase response, which
 * throws if it has any other type. On success, the gateway transaction id is stored as the
 * transaction description and the transaction is saved. Every path ends in sendConfirmation with a
 * message. errorMsgRef is shared with the code that created this callback.
 */
package ik.emerge.velsario.transaction.cash.ui

import android.util.Log
import org.jdeferred.DoneCallback
import com.belrirex.sdk.io.soap.helpers.SoapHelper
import com.belrirex.sdk.payments.cash.data.soap.appCashPurchaseResponse
import kotlin.jvm.internal.Ref
import app.strings2.StringTable

class CashPurchaseSuccessCallback(
    val activity: PaymentCashActivity,
    val errorMsgRef: Ref.ObjectRef<String>
) : DoneCallback<Any?> {
    override fun onDone(result: Any?) {
        val response = result as appCashPurchaseResponse
        Log.i(StringTable.decode(46540), StringTable.decode(46541))
        val responseType = SoapHelper.parseResponse(response.responseCode)
        val success = SoapHelper.responseVal.SUCCESS
        // Success needs the outer response code to be SUCCESS, an inner response to be present,
        // and that inner code also to be SUCCESS.
        if ((responseType == success) && (response.response != null) && (SoapHelper.parseResponse(response.response.responseCode) == success)) {
            activity.transaction.description = response.response.tranId.toString()
            try {
                activity.transaction.save(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A save failure replaces the shared message. Otherwise the confirmation gets
                // whatever the ref already held.
                errorMsgRef.element = StringTable.decode(46543)
            }
            activity.sendConfirmation((activity.transaction), (errorMsgRef.element))
        } else if (response.response == null) {
            // Without an inner response, the outer description is reported.
            activity.sendConfirmation((activity.transaction), (response.responseDesc))
        } else if ((response.response.responseDesc).contains((StringTable.decode(46545)))) {
            activity.sendConfirmation((activity.transaction), (response.response.responseDesc))
        } else {
            activity.sendConfirmation((activity.transaction), (response.response.responseDesc))
        }
    }
}
