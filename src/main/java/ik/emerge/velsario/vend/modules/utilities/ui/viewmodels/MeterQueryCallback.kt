/*
 * Retrofit callback that turns the result of a meter query into an update of the view model's
 * account information. Every outcome writes into the view model's accountInfo and then posts it
 * through mutableAccountInformation, so observers get one value per call: transport failure, a
 * non-2xx status, a business failure and success. On success accountInfo is replaced with a fresh
 * wrapper; on the other outcomes the existing wrapper keeps its data and only its description and
 * code are overwritten.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.viewmodels

import android.util.Log
import com.belrirex.sdk.vend.data.AppQueryMeterResponse
import com.belrirex.sdk.vend.data.MeterInfo
import ik.emerge.velsario.vend.modules.utilities.data.models.PrepaidUtilitiesDataWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.strings2.StringTable

class MeterQueryCallback(private val viewModel: PrepaidUtilitiesAccountInformationViewModel) :
    Callback<AppQueryMeterResponse> {

    override fun onFailure(call: Call<AppQueryMeterResponse>, t: Throwable) {
        Log.e(viewModel.tag, StringTable.get(8471), t)
        viewModel.accountInfo.apply {
            // The fallback string is used when the throwable carries no localized message.
            setResponseDesc(t.localizedMessage ?: StringTable.get(8472))
            setResponseCode(StringTable.get(8473))
        }
        viewModel.mutableAccountInformation.postValue(viewModel.accountInfo)
    }

    override fun onResponse(
        call: Call<AppQueryMeterResponse>,
        response: Response<AppQueryMeterResponse>,
    ) {
        if (response.isSuccessful) {
            // A successful HTTP status can still have a null body, so every field is read with
            // safe calls.
            val body = response.body()
            val responseDesc = body?.responseDesc
            val meterResponse = body?.response
            val success = StringTable.get(8476)

            // Both the outer and the inner response have to report success.
            if (responseDesc == success && meterResponse?.responseDesc == success) {
                Log.i(viewModel.tag, StringTable.get(8477))
                // The fresh wrapper has null description and code, which drops the placeholder or
                // error values held before.
                viewModel.accountInfo = PrepaidUtilitiesDataWrapper(MeterInfo(), null, null)
                viewModel.accountInfo.setMassmartResponse(meterResponse?.massmartResponse)
            } else {
                Log.i(viewModel.tag, StringTable.get(8478))
                // The inner response's own description and code are preferred; the table strings
                // stand in when the inner response is missing.
                viewModel.accountInfo.apply {
                    setResponseDesc(
                        meterResponse?.responseDesc ?: StringTable.get(8479),
                    )
                    setResponseCode(
                        meterResponse?.responseCode ?: StringTable.get(8480),
                    )
                }
            }
        } else {
            val code = response.code()
            Log.i(StringTable.get(8482), StringTable.get(8481).toString() + code)
            viewModel.accountInfo.apply {
                // The HTTP status code is appended to the description, for example a 503 gives the
                // table text followed by 503.
                setResponseDesc(StringTable.get(8483).toString() + code)
                setResponseCode(StringTable.get(8484).toString())
            }
        }

        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        viewModel.mutableAccountInformation.postValue(viewModel.accountInfo)
    }
}
