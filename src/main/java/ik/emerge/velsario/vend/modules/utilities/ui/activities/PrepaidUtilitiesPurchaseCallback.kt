/*
 * Handles the result of the free-utilities purchase request sent by PrepaidUtilitiesClickListener.
 * If both the outer and inner response descriptions match the expected value, it opens the receipt
 * screen with the transaction id. If the outer one matches and the inner one contains a second
 * marker, it shows the payment dialog instead. Every other outcome shows an error, closes through
 * showErrorAndClose and then goes back.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities

import android.content.Intent
import android.util.Log
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.vend.data.AppFreeUtilsResponse
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import retrofit2.Call
import retrofit2.Response
import app.strings2.StringTable

class PrepaidUtilitiesPurchaseCallback internal constructor(val activity: PrepaidUtilitiesAccountInformation) : retrofit2.Callback<AppFreeUtilsResponse> {

    override fun onFailure(call: Call<AppFreeUtilsResponse>, t: Throwable) {
        PrepaidUtilitiesAccountInformation.showErrorAndClose(activity, StringTable.a(40503) + t.message)
    }

    override fun onResponse(call: Call<AppFreeUtilsResponse>, response: Response<AppFreeUtilsResponse>) {

        Log.i(activity.tag, StringTable.a(40506))
        // Success needs the HTTP call to succeed and both descriptions to equal the same expected
        // text.
        if (response.isSuccessful &&
                response.body()!!.responseDesc == StringTable.a(40507) &&
                response.body()!!.response.responseDesc == StringTable.a(40507)) {
            Log.i(activity.tag, StringTable.a(40508))
            val intent = Intent(activity, ReceiptOptionsActivity::class.java)
                    .putExtra(StringTable.a(40509), Transaction.Type.TYPE_UTILITIES.shortStr)
                    .putExtra(StringTable.a(40510), response.body()!!.response.airtimeTransactionId.toString())
            activity.startActivity(intent)
            // Returning here skips the onBackPressed call at the end, so the receipt screen opens
            // without the back step.
            return
        } else if (response.isSuccessful && response.body()!!.responseDesc == StringTable.a(40507) && response.body()!!.response.responseDesc.contains(StringTable.a(40512))) {
            Log.i(StringTable.a(40513), StringTable.a(40514))
            activity.showPaymentDialog(activity, true)
            return
        } else if (response.errorBody() == null) {
            PrepaidUtilitiesAccountInformation.showErrorAndClose(activity, response.body()!!.response.responseDesc)
        } else {
            PrepaidUtilitiesAccountInformation.showErrorAndClose(activity, response.errorBody()!!.string())
        }
        // This line runs only after one of the two error branches.
        activity.onBackPressed()
    }

}
