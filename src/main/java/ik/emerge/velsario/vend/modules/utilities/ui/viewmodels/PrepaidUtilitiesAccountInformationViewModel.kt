/*
 * View model that holds one meter's account information as live data and starts the network query
 * lazily. The first read of either mutableAccountInformation or accountInformationLiveData builds
 * the live data and calls queryMeter, which hands a MeterQueryCallback bound to this instance to
 * the client. The callback then updates accountInfo and posts it back through
 * mutableAccountInformation. Both properties return the same lazy instance, so the query runs once
 * per view model.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.vend.data.AppQueryMeterRequest
import com.belrirex.sdk.vend.data.BQueryMeterRequest
import com.belrirex.sdk.vend.data.MeterInfo
import ik.emerge.velsario.vend.modules.utilities.data.models.PrepaidUtilitiesDataWrapper
import app.strings2.StringTable

class PrepaidUtilitiesAccountInformationViewModel(
    private val meterNumber: String,
) : ViewModel() {
    internal val tag = PrepaidUtilitiesAccountInformationViewModel::class.java.simpleName

    // The meter query starts the first time the live data is accessed.
    private val accountInformationLazy by lazy {
        MutableLiveData<PrepaidUtilitiesDataWrapper>().apply {
            queryMeter(meterNumber)
        }
    }

    /**
     * This is the placeholder that is shown until a result arrives; the callback overwrites its
     * fields on failure and replaces it on success.
     */
    var accountInfo = PrepaidUtilitiesDataWrapper(MeterInfo(), StringTable.get(8168), StringTable.get(8168))

    internal val mutableAccountInformation: MutableLiveData<PrepaidUtilitiesDataWrapper>
        get() = accountInformationLazy

    val accountInformationLiveData: LiveData<PrepaidUtilitiesDataWrapper>
        get() = accountInformationLazy

    /**
     * The meter number goes into the inner request, which is wrapped in the outer request that the
     * client sends.
     */
    private fun queryMeter(meterNumber: String) {
        val appQueryMeterRequest = AppQueryMeterRequest()
        val bQueryMeterRequest = BQueryMeterRequest()
        bQueryMeterRequest.meterNumber(meterNumber)
        appQueryMeterRequest.request(bQueryMeterRequest)
        MsApiClient().queryMeterNumber(appQueryMeterRequest, MeterQueryCallback(this))
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(tag, StringTable.get(8170))
    }
}
