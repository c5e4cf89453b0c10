/*
 * Turns a last-settlements response into AmountEntry items and appends them to a list owned by the
 * caller. It publishes that list through CashAdvanceStatsViewModel. A JSONException while reading
 * publishes the settled-payments error instead.
 */
package ik.emerge.velsario.cashadvance.viewmodels

import androidx.lifecycle.viewModelScope
import org.jdeferred.DoneCallback
import com.belrirex.sdk.transaction.data.soap.appLastSettlementsResponse
import com.google.gson.Gson
import ik.emerge.velsario.cashadvance.data.AmountEntry
import org.json.JSONArray
import kotlinx.coroutines.launch
import org.json.JSONException
import app.strings2.StringTable

class SettledPaymentsCallback(
    private val settledPayments: MutableList<AmountEntry>,
    private val statsViewModel: CashAdvanceStatsViewModel) : DoneCallback<Any?> {
    override fun onDone(result: Any?) {
        result as appLastSettlementsResponse
        try {
            val result = result.response.result

            // The result is serialised to a JSON string so JSONArray can parse it.
            val response = Gson().toJson(result)

            val settledPaymentsArray = JSONArray(response)

            // An empty array publishes nothing, neither the list nor an error.
            if (settledPaymentsArray.length() > 0) {
                for (i in 0 until settledPaymentsArray.length()) {
                    val paymentEntry = settledPaymentsArray.getJSONObject(i)
                    // getString and getDouble throw JSONException for a missing key or a
                    // non-numeric amount. Entries added before that point stay in the list.
                    val date = paymentEntry.getString(StringTable.get(23818))
                    val amount = paymentEntry.getDouble(StringTable.get(23820))
                    settledPayments.add(AmountEntry(date, amount))
                    // A publish is launched for each entry, each passing the same list object, so
                    // three entries give three launches.
                    statsViewModel.viewModelScope.launch {
                        statsViewModel.publishSettledPayments(settledPayments)
                    }
                }
            }



        } catch (error: JSONException) {
            statsViewModel.viewModelScope.launch {
                statsViewModel.publishSettledPaymentsError()
            }

        }
    }
}
