/*
 * Turns the Retrofit result of the bill query into UI state. Each outcome writes code and
 * reference into the OrderDetails given at construction: matching success descriptions, any other
 * success, an HTTP error, or a transport failure. A matching success also stores the bill. The
 * same object is then set as the view model's LiveData value, which LiveData accepts directly only
 * on the main thread.
 */
package ik.emerge.velsario.vend.modules.bills.ui.viewmodels

import android.util.Log
import app.order.OrderDetails
import app.strings2.StringTable
import com.belrirex.sdk.vend.data.AppQueryBillResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BillQueryCallback (
    private val uiState : OrderDetails,
    private val viewModel: BillInfoAccountInformationViewModel
): Callback<AppQueryBillResponse> {
    override fun onResponse(call: Call<AppQueryBillResponse>, response: Response<AppQueryBillResponse>) {
        if (response.isSuccessful) {
            val appQueryBillResponse = response.body()
            val topLevelResponseDescription = appQueryBillResponse?.responseDesc
            val nestedResponse = appQueryBillResponse?.response
            val nestedResponseDescription = nestedResponse?.responseDesc
            // The match branch needs both descriptions to equal the same StringTable string and
            // the nested response to exist. A null body fails the first test.
            if (topLevelResponseDescription != StringTable.get(17155) || nestedResponse == null || nestedResponseDescription != StringTable.get(17155)) {
                // Descriptions don't match: report the nested or top-level description and code
                Log.i(StringTable.get(17154), StringTable.get(17158))
                // code takes the most specific description available: the nested one, else the
                // top-level one, else the HTTP status message.
                val code = nestedResponse?.responseDesc
                        ?: appQueryBillResponse?.responseDesc
                        ?: response.message()
                uiState.code = code
                // reference falls back the same way over response codes, ending at the HTTP status
                // as text, for example 200 becomes "200".
                uiState.reference = nestedResponse?.responseCode
                        ?: appQueryBillResponse?.responseCode
                        ?: response.code().toString()
            } else {
                // Both descriptions match
                Log.i(StringTable.get(17154), StringTable.get(17156))
                // Store the bill
                uiState.bill = nestedResponse.massmartResponse
                uiState.code = StringTable.get(17157)
                uiState.reference = StringTable.get(17157)
            }
        } else {
            // Error response
            Log.i(StringTable.get(17154), StringTable.get(17159) + response.code())
            // The HTTP status is appended to a fixed prefix, so a 404 response ends code with
            // "404".
            uiState.code = StringTable.get(17160) + response.code()
            uiState.reference = StringTable.get(17161)
        }
        // Publish the updated state to observers
        BillInfoAccountInformationViewModel.accountInformationOf(viewModel).value = uiState
    }

    override fun onFailure(call: Call<AppQueryBillResponse>, t: Throwable) {
        Log.e(StringTable.get(17148), StringTable.get(17149), t)
        // localizedMessage may be null, hence the StringTable fallback.
        uiState.code = t.localizedMessage ?: StringTable.get(17150)
        uiState.reference = StringTable.get(17151)
        // Publish the updated state to observers
        BillInfoAccountInformationViewModel.accountInformationOf(viewModel).value = uiState
    }
}
