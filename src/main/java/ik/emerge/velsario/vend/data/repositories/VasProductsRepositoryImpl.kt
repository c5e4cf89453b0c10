/*
 * Loads airtime denomination records from a remote call, stores them in a local database table,
 * and reads them back for display, while publishing a single VendOptionState through LiveData.
 * Callers queue a request through clearAll, and the collector started in init picks it up from the
 * channel and runs getAirtimeCodes. That method sets a starting state, makes the network call and,
 * when the response codes match, replaces the stored table through saveAirtimeDenominations. Every
 * state change goes through updateAirtimeCodesState, which copies the current state and posts the
 * copy. The query methods read stored rows directly and fall back to an empty list, and the two
 * count methods map a code to a drawable id.
 */
package ik.emerge.velsario.vend.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.R
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.domain.models.vas.VasIntent
import app.vend.VendOptionState
import prepaid.AirtimeDenominationMapper
import com.belrirex.sdk.VariableManager
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsRequest
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsResponse
import com.belrirex.sdk.vend.prepaid.data.old.bAirtimeMassmartRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VasProductsRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val mapper: AirtimeDenominationMapper
) : AirtimeDenominationRepository {

    /**
     * Unlimited capacity, so send never suspends waiting for the collector; intents are handled
     * one at a time, in the order they arrive, by the loop in init.
     */
    private val events = Channel<VasIntent>(Channel.UNLIMITED)
    private val state = MutableLiveData<VendOptionState>()

    init {
        // A default state is set here so that updateAirtimeCodesState can dereference state.value
        // with !! later; it also gives observers a value before any request.
        state.value = VendOptionState()

        // The collector runs for the lifetime of scope; once scope is cancelled, intents sent
        // later stay queued and are never handled.
        scope.launch {
            events.receiveAsFlow().collect { event ->
                when (event) {
                    VasIntent.GetAirtimeBarCodes -> getAirtimeCodes()
                }
            }
        }
    }

    /**
     * Applies block to the current value and posts the result, so each caller only names the
     * fields it changes. postValue hands the value to the main thread, which lets the network
     * callbacks call this from any thread.
     */
    private suspend fun updateAirtimeCodesState(block: suspend VendOptionState.() -> VendOptionState) {
        state.postValue(state.value!!.block())
    }

    /**
     * Clears nothing itself: it queues GetAirtimeBarCodes, and the stored table is only replaced
     * later if the fetch and the save both succeed.
     */
    override suspend fun clearAll() {
        events.send(VasIntent.GetAirtimeBarCodes)
    }

    override fun observeDenominations(): LiveData<VendOptionState> {
        return state
    }

    /**
     * Resets the state to enabled and not loading before the call, then reports every outcome with
     * enabled false. Retrofit delivers the result to the Callback later, so this method returns
     * before any response arrives.
     */
    private fun getAirtimeCodes() {
        val airtimeMassmartRequest = AppGetMassmartAirtimeDenominationsRequest()
        airtimeMassmartRequest.request = bAirtimeMassmartRequest()

        scope.launch {
            updateAirtimeCodesState {
                copy(enabled = true, label = null, loading = false, success = false)
            }
        }

        MsApiClient().getAirtimeMassmartBarcodes(airtimeMassmartRequest,
            object : Callback<AppGetMassmartAirtimeDenominationsResponse?> {
                override fun onResponse(
                    response: Call<AppGetMassmartAirtimeDenominationsResponse?>,
                    t: Response<AppGetMassmartAirtimeDenominationsResponse?>
                ) {
                    // Checks run in this order: HTTP status, empty body, then the description and
                    // code checks on both the outer envelope and the nested response.
                    if (t.isSuccessful) {
                        if (t.body() != null) {
                            // When both descriptions match, loading is set to true. The method
                            // does not return here, so the code checks below still run and post a
                            // later state.
                            if (StringTable.get(41249) == t.body()?.responseDesc) {
                                if (StringTable.get(41250) == t.body()?.response?.responseDesc) {
                                    scope.launch {
                                        updateAirtimeCodesState {
                                            copy(enabled = false, label = null, loading = true, success = false)
                                        }
                                    }
                                }
                            }
                            // Success needs the same expected code on both the envelope and the
                            // nested response; any other pair falls through to the failure label
                            // below.
                            if (StringTable.get(41251) == t.body()?.responseCode) {
                                if (StringTable.get(41251) == t.body()?.response?.responseCode) {
                                    val airtimes = t.body()?.response?.airtimeDenomination
                                    // Each raw entry is converted through mapper.encode into the
                                    // stored AirtimeDenomination type before it is saved.
                                    val ads = airtimes?.map { mapper.encode(it!!) }
                                    ads?.let {
                                        // The save runs synchronously on the callback thread, and
                                        // its Boolean result chooses between the success state and
                                        // the save-failure label.
                                        saveAirtimeDenominations(it) { saved ->
                                            if (saved) {
                                                scope.launch {
                                                    updateAirtimeCodesState {
                                                        copy(enabled = false, label = null, loading = false, success = true)
                                                    }
                                                }
                                            } else {
                                                scope.launch {
                                                    updateAirtimeCodesState {
                                                        copy(enabled = false, label = StringTable.get(45630),loading = false, success = false)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Returning here skips the code-mismatch failure that is
                                    // posted below.
                                    return
                                }
                            }
                            // Response codes did not match: report the failure
                            scope.launch {
                                updateAirtimeCodesState {
                                    copy(enabled = false, label = StringTable.get(26675), loading = false, success = false)
                                }
                            }
                        } else {
                            // Keeps the current loading flag
                            scope.launch {
                                updateAirtimeCodesState {
                                    copy(enabled = false, label = StringTable.get(60578), success = false)
                                }
                            }
                        }
                    } else {
                        // A non-success HTTP status ends up here and shows its own label without
                        // reading the body.
                        scope.launch {
                            updateAirtimeCodesState {
                                copy(enabled = false, label = StringTable.get(20456), loading = false, success = false)
                            }
                        }
                    }
                }

                // The state changes only when the throwable has a message. If the message contains
                // the connection_error text, connection_error_msg is shown; any other message
                // shows connection_failure_msg.
                override fun onFailure(call: Call<AppGetMassmartAirtimeDenominationsResponse?>, t: Throwable) {
                    t.message?.let {
                        val errMsg = context.getString(R.string.connection_error)
                        val  resp = if (it.contains(errMsg)) {
                            context.getString(R.string.connection_error_msg)
                        } else {
                            context.getString(R.string.connection_failure_msg)
                        }
                        scope.launch {
                            updateAirtimeCodesState {
                                copy(enabled = false, label = resp, loading = false, success = false)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Replaces the whole table: it reads the existing rows, deletes them if there are any, then
     * saves each new entry. Any exception reports false to the callback, which makes the caller
     * show the save-failure label; rows already deleted stay deleted.
     */
    private fun saveAirtimeDenominations(airtimeDenominationCodes: List<AirtimeDenomination>, callback: (Boolean) -> Unit) {
        try {
            VariableManager.initDatabase(context)
            val airtimeDenominations: MutableList<AirtimeDenomination> =
                AirtimeDenomination.retrieveFromDB(null, null, null, null, null, true)
            if (airtimeDenominations.isNotEmpty()) {
                AirtimeDenomination.deleteTableData()
            }
            airtimeDenominationCodes.forEach {
                it.saveToDB(false)
            }
            callback.invoke(true)
        } catch (e: Exception) {
            callback.invoke(false)
            e.printStackTrace()
        }

    }

    /**
     * Returns a drawable resource id, not a count. Each listed product code chooses its icon, and
     * any code that matches no branch keeps the airtime icon set as the default.
     */
    override fun countByProduct(productCode: String): Int {
        var iconLabel: Int = R.drawable.vas_airtime_icon
        when (productCode) {
            StringTable.get(52244) -> {
                iconLabel = R.drawable.vas_eskom_icon
            }

            StringTable.get(52245) -> {
                iconLabel = R.drawable.vas_discovery_icon
            }

            StringTable.get(52246) -> {
                iconLabel = R.drawable.vas_hollywood_icon
            }

            StringTable.get(52247)->{
                iconLabel = R.drawable.vas_uber
            }

            StringTable.get(52248)->{
                iconLabel = R.drawable.vas_telkom_logo
            }

            StringTable.get(52249)->{
                iconLabel = R.drawable.vas_showmax_icon
            }

            StringTable.get(52250)->{
                iconLabel = R.drawable.vas_openbet_icon
            }

            StringTable.get(52243)->{
                iconLabel = R.drawable.vas_virgin_active_icon
            }
        }
        return iconLabel
    }

    override fun countByCategory(category: String): Int {
        // Every category currently uses the airtime icon
        var iconLabel: Int = R.drawable.vas_airtime_icon
        when (category) {
            StringTable.get(52265) -> {
                iconLabel = R.drawable.vas_airtime_icon
            }

            StringTable.get(52266) -> {
                iconLabel = R.drawable.vas_airtime_icon
            }

            StringTable.get(52267) -> {
                iconLabel = R.drawable.vas_airtime_icon
            }

            StringTable.get(52268) -> {
                iconLabel = R.drawable.vas_airtime_icon
            }
        }
        return iconLabel
    }

    /**
     * Builds a where clause by placing provider and productType between StringTable fragments,
     * then chooses the query by product type. One product type goes through retrieveFromDB, and
     * every other type goes through retrieveAirtimeOrData.
     */
    override fun getDenominations(provider: String, productType: String): List<AirtimeDenomination> {
        // Where clause for the provider and product type
        val builder: String = StringBuilder(StringTable.get(52253)).append(provider).append(StringTable.get(52254)).append(productType).append(StringTable.get(52255)).toString()
        val airtimeDenoms: MutableList<AirtimeDenomination>?
        if (productType == StringTable.get(52256)){
            airtimeDenoms = AirtimeDenomination.retrieveFromDB(
                null,
                builder,
                StringTable.get(52257),
                null,
                true, true
            )
        } else {
            airtimeDenoms = AirtimeDenomination.retrieveAirtimeOrData(
                builder,
                StringTable.get(52258),
                true
            )
        }


        // A null result and an empty result both become a new empty list, so callers never receive
        // null.
        if (airtimeDenoms != null && airtimeDenoms.isNotEmpty()) {
            return airtimeDenoms
        }
        return mutableListOf<AirtimeDenomination>()
    }

    /**
     * Follows the same pattern as getDenominations but filters only by serviceCode, with no where
     * values, a fixed ordering and distinct rows.
     */
    override fun getDenominationsByProvider(serviceCode: String): List<AirtimeDenomination> {
        val fildNames: Array<String>? = null
        val where =
            StringBuilder(StringTable.get(52260)).append(serviceCode).append(
                StringTable.get(52261)
            ).toString()
        val whereValues: String? = null
        val orderBy: String = StringTable.get(52262)
        val isDistinct = true

        var airtimeDenoms: MutableList<AirtimeDenomination>? = AirtimeDenomination.retrieveFromDB(
            fildNames,
            where,
            whereValues,
            orderBy,
            null, isDistinct
        )

        if (airtimeDenoms != null && airtimeDenoms.isNotEmpty()) {
            return airtimeDenoms
        }
        return mutableListOf<AirtimeDenomination>()
    }

    /**
     * Reads every stored row without a filter, ordered and distinct. It returns an empty list when
     * the table is empty or the query returns null.
     */
    override fun getAllDenominations(): List<AirtimeDenomination> {
        val fildNames: Array<String>? = null
        val where: String? = null
        val orderBy: String = StringTable.get(52263)
        val whereValues: String? = null
        val isDistinct = true

        var airtimeDenoms: MutableList<AirtimeDenomination>? = AirtimeDenomination.retrieveFromDB(
            fildNames,
            where,
            whereValues,
            orderBy,
            null, isDistinct
        )

        if (airtimeDenoms != null && airtimeDenoms.isNotEmpty()) {
            return airtimeDenoms
        }
        return mutableListOf<AirtimeDenomination>()
    }


}
