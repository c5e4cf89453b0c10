/*
 * Holds the result of a bill lookup for one billType and payReference. The first read of
 * accountInformation lazily creates the MutableLiveData and starts queryBill. queryBill records
 * the bill type through PersistentHelper, wraps the request and sends it with MsApiClient. The
 * BillQueryCallback later publishes its result through accountInformationOf. The query therefore
 * runs at most once per view model instance, and only once something reads accountInformation.
 */
package ik.emerge.velsario.vend.modules.bills.ui.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.order.OrderDetails
import app.strings2.StringTable
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.vend.data.AppQueryBillRequest
import com.belrirex.sdk.vend.data.BQueryBillRequest

class BillInfoAccountInformationViewModel(
    private val billType: String,
    private val payReference: String
) : ViewModel() {

    companion object {
        private fun queryBill(viewModel: BillInfoAccountInformationViewModel) {
            val appQueryBillRequest = AppQueryBillRequest()
            val queryBillRequest = BQueryBillRequest()
            queryBillRequest.payReference(viewModel.payReference)
            val billType = viewModel.billType
            queryBillRequest.billType(billType)
            PersistentHelper.setLastCommittedBillType(
                EmergeSDK.getApplicationContext(),
                billType
            )
            // The bill request is wrapped inside the app-level request object, and only the
            // wrapper is sent.
            appQueryBillRequest.request(queryBillRequest)
            // Default/placeholder state
            val orderDetails =
                OrderDetails(null, StringTable.get(23578), StringTable.get(23578))
            // The placeholder OrderDetails is handed to the callback, which mutates and publishes
            // that same object. Nothing sets a value before then, so observers receive nothing
            // until the response or failure arrives.
            MsApiClient().queryBillReference(
                appQueryBillRequest,
                BillQueryCallback(
                    orderDetails,
                    viewModel = viewModel
                )
            )
        }

        /**
         * Casts the read-only LiveData back to its mutable type so the callback can set it. The
         * cast holds because the lazy initializer always builds a MutableLiveData. Reading the
         * property here also starts the query if nothing has read it yet.
         */
        fun accountInformationOf(viewModel: BillInfoAccountInformationViewModel) =
            viewModel.accountInformation as MutableLiveData
    }

    val accountInformation : LiveData<OrderDetails> by lazy {
        MutableLiveData<OrderDetails>().apply {
            queryBill(this@BillInfoAccountInformationViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(StringTable.get(23579), StringTable.get(23580))
    }
}
