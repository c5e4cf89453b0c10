/*
 * Serves airtime denomination data: it reads provider, prepaid-type and bundle lists from the
 * local AirtimeDenomination table, maps identifiers to drawables, and refreshes the table from a
 * remote barcode request. Refresh requests arrive as VasIntent values on a channel, which a
 * coroutine started in init drains in order, calling getAirtimeCodes for each. That method posts
 * an initial state, issues the network call, and on a usable response maps the denominations,
 * replaces the table contents and posts success or an error message. Every state change goes
 * through updateAirtimeCodesState, which copies the current AirtimeBarCodesState and posts the
 * result to the LiveData returned by getAirtimeBarCodes.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrirex.sdk.VariableManager
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsRequest
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsResponse
import com.belrirex.sdk.vend.prepaid.data.old.bAirtimeMassmartRequest
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.data.mapper.AirtimeDenominationMapper
import ik.emerge.velsario.mvi.cleanarch.domain.models.vas.AirtimeBarCodesState
import ik.emerge.velsario.mvi.cleanarch.domain.models.vas.VasIntent
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.strings2.StringTable.lookup

/**
 * The single scope runs both the intent collector and every state post, so cancelling it stops
 * intent handling and leaves later responses unable to update state.
 */
class VasProductsRepositoryImpl(
    private val context: Context, val scope: CoroutineScope,
    private val mapper: AirtimeDenominationMapper,

) : VasProductsRepository {

    /**
     * UNLIMITED capacity means send never has to wait for room; queued intents are handled one
     * after another by the collector in init.
     */
    private val intent = Channel<VasIntent>(Channel.UNLIMITED)

    /**
     * Seeded with a default state so that the non-null assertion in updateAirtimeCodesState holds
     * from the first update.
     */
    private val _state = MutableLiveData<AirtimeBarCodesState>().apply {
        value = AirtimeBarCodesState()
    }
    /**
     * Read-only view used inside this class to read the current value before copying it.
     */
    private val state: LiveData<AirtimeBarCodesState>
        get() = _state

    init {
        // The collector keeps running for as long as scope is active, so init starts it exactly
        // once per repository instance.
        scope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    // GetAirtimeBarCodes is the only intent handled here.
                    VasIntent.GetAirtimeBarCodes -> {
                        getAirtimeCodes()
                    }
                }
            }
        }
    }

    override fun getAirtimeBarCodes(): LiveData<AirtimeBarCodesState> = _state
    /**
     * Callers do not trigger the request directly; the intent is queued and the collector in init
     * calls getAirtimeCodes.
     */
    override suspend fun launchAirtimeBarCodesIntent() {
        intent.send(VasIntent.GetAirtimeBarCodes)
    }

    /**
     * A null or empty query result is replaced by a new empty ArrayList, so callers always get a
     * non-null list.
     */
    override fun getServiceProviders(): List<AirtimeDenomination> {
        val result = AirtimeDenomination.retrieveFromDB(
            null,
            null,
            null,
            lookup(3360),
            null,
            true
        )

        // A null or empty query result becomes a new empty list, so callers never receive null.
        return if (result != null && result.isNotEmpty()) {
            result
        } else
            ArrayList<AirtimeDenomination>()
    }

    /**
     * Single quotes in the provider name are doubled before it is concatenated into the where
     * clause, so O'Neil becomes O''Neil and stays inside the quoted literal.
     */
    override fun getPrepaidTypes(selectedServiceProvider: String): List<AirtimeDenomination> {
        val result = AirtimeDenomination.retrieveFromDB(
            null,
            lookup(3348) + selectedServiceProvider.replace("'", "''") + "'",
            null,
            lookup(3349),
            null,
            true
        )

        return if (result != null && result.isNotEmpty()) {
            result
        } else
            ArrayList<AirtimeDenomination>()

    }

    override fun getBundles(
        selectedServiceProvider: String,
        selectedPrepaidType: String
    ): List<AirtimeDenomination> {
        // quotes are doubled so the values stay inside the SQL string literals
        val whereClause =
            lookup(3336) + selectedServiceProvider.replace("'", "''") + lookup(3337) +
                selectedPrepaidType.replace("'", "''") + "'"
        // The prepaid type picks the query: a value equal to the looked-up string uses
        // retrieveFromDB with the shared where clause, and any other value uses
        // retrieveAirtimeOrData.
        val result = if (selectedPrepaidType == lookup(
                3338
            )
        )
            AirtimeDenomination.retrieveFromDB(
                null,
                whereClause,
                lookup(3339),
                null,
                true,
                true
            )
        else
            AirtimeDenomination.retrieveAirtimeOrData(
                whereClause,
                lookup(3340),
                true
            )

        // Same normalisation as the other queries: null or empty becomes a new empty list.
        return if (result != null && result.isNotEmpty()) {
            result
        } else
            ArrayList<AirtimeDenomination>()
    }

    /**
     * Branches are checked from top to bottom and the first equal string wins; an identifier
     * matching none of them falls back to iv_am_logo_lrg.
     */
    override fun getServiceProviderImage(identifier: String): Int {
        return when (identifier) {
            lookup(3359) -> R.drawable.prepaid_three
            lookup(3358) -> R.drawable.prepaid_card
            lookup(3357) -> R.drawable.prepaid_cell_c
            lookup(3356) -> R.drawable.prepaid_telkom
            lookup(3355) -> R.drawable.prepaid_mtn
            lookup(3354) -> R.drawable.prepaid_cards
            lookup(3353) -> R.drawable.prepaid_eskom
            lookup(3352) -> R.drawable.prepaid_vodacom
            else -> R.drawable.iv_am_logo_lrg
        }
    }

    /**
     * Every branch, including else, returns ic_app_gift, so the result is the same for any
     * identifier.
     */
    override fun getPrepaidTypeImage(identifier: String): Int {
        return when (identifier) {
            lookup(3344) -> R.drawable.ic_app_gift
            lookup(3343) -> R.drawable.ic_app_gift
            lookup(3345) -> R.drawable.ic_app_gift
            lookup(3346) -> R.drawable.ic_app_gift
            else -> R.drawable.ic_app_gift
        }
    }

    /**
     * The handler gets the current state as its receiver and returns the replacement; postValue
     * hands it to the LiveData for delivery on the main thread.
     */
    private suspend fun updateAirtimeCodesState(
        handler: suspend AirtimeBarCodesState.() -> AirtimeBarCodesState
    ) {
        // Relies on the initial value set on _state, which keeps this non-null.
        val state = state.value!!
        _state.postValue(state.handler())
    }

    /**
     * Builds the request, posts the initial state, then sends the call; the callback below turns
     * each outcome into one or more state posts.
     */
    private fun getAirtimeCodes() {
        val airtimeMassmartRequest = AppGetMassmartAirtimeDenominationsRequest()
        airtimeMassmartRequest.request = bAirtimeMassmartRequest()
        scope.launch {
            updateAirtimeCodesState {
                // This is the only update that passes true as the first argument; the message is
                // cleared and the other flags are false.
                copy(true, null, false, false)
            }
        }
        MsApiClient().getAirtimeMassmartBarcodes(
            airtimeMassmartRequest,
            object :
                Callback<AppGetMassmartAirtimeDenominationsResponse> {
                override fun onResponse(
                    call: Call<AppGetMassmartAirtimeDenominationsResponse>,
                    response: Response<AppGetMassmartAirtimeDenominationsResponse>
                ) {
                    // Outcomes by depth: an unsuccessful HTTP status posts the lookup(31695)
                    // message, a null body posts lookup(63614), and mismatched response codes post
                    // lookup(23738).
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // This description check is independent of the code check below, so a
                            // single response can post this state and then another one from the
                            // code branch.
                            if (response.body()?.responseDesc == lookup(
                                    22706
                                ) && response.body()?.response?.responseDesc == lookup(
                                    22707
                                )
                            ) {
                                scope.launch {
                                    updateAirtimeCodesState {
                                        copy(false, null, true, false)
                                    }
                                }
                            }

                            // Both the outer and the nested response code must equal the same
                            // looked-up string before the denominations are used.
                            if (response.body()?.responseCode == lookup(
                                    22708
                                ) && response.body()?.response?.responseCode == lookup(
                                    22708
                                )
                            ) {

                                val airtimeDenominations =
                                    response.body()?.response?.airtimeDenomination
                                // A null denomination list with matching codes clears the loading
                                // flag and is reported with an error message.
                                if (airtimeDenominations != null) {

                                    // Each remote item is converted through the mapper before it
                                    // is stored.
                                    val mappedAirtimeDenominations =
                                        airtimeDenominations.map { mapper.mapToDomainModel(it) }
                                    // processAirTimeDenominations calls this callback before it
                                    // returns, reporting whether the table replacement completed
                                    // without an exception.
                                    processAirTimeDenominations(
                                        mappedAirtimeDenominations
                                    ) { isSuccessful ->
                                        if (isSuccessful) {
                                            scope.launch {
                                                updateAirtimeCodesState {
                                                    copy(false, null, false, isSuccessful = true)
                                                }
                                            }
                                        } else {
                                            scope.launch {
                                                updateAirtimeCodesState {
                                                    copy(
                                                        false,
                                                        lookup(17068),
                                                        false,
                                                        false
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    scope.launch {
                                        updateAirtimeCodesState {
                                            copy(
                                                false,
                                                lookup(17068),
                                                false,
                                                false
                                            )
                                        }
                                    }
                                }
                            } else {
                                scope.launch {
                                    updateAirtimeCodesState {
                                        copy(
                                            false,
                                            lookup(23738),
                                            false,
                                            false
                                        )
                                    }
                                }
                            }
                        } else {
                            // The named isSuccessful argument leaves the third parameter at its
                            // default value.
                            scope.launch {
                                updateAirtimeCodesState {
                                    copy(
                                        false,
                                        lookup(63614),
                                        isSuccessful = false
                                    )
                                }
                            }
                        }
                    } else {
                        scope.launch {
                            updateAirtimeCodesState {
                                copy(
                                    false,
                                    lookup(31695),
                                    false,
                                    false
                                )
                            }
                        }
                    }
                }

                // Called when no HTTP response was obtained; the throwable's message decides which
                // string resource is shown.
                override fun onFailure(
                    call: Call<AppGetMassmartAirtimeDenominationsResponse>,
                    throwable: Throwable
                ) {
                    val errormsg = throwable.message ?: ""
                    // A failure with a null message is treated as an empty message.
                    // The failure text is matched against the default request failure string
                    // to tell an offline connection apart from other communication errors.
                    val networkErrorMessage = if (errormsg.contains(
                            context.getString(
                                R.string.default_request_failure
                            )
                        )
                    ) {
                        context.getString(
                            R.string.res_failed_to_connect_kceworks_offline
                        )
                    } else {
                        context.getString(
                            R.string.failed_to_communicate_listener
                        )
                    }

                    scope.launch {
                        updateAirtimeCodesState {
                            copy(
                                false,
                                networkErrorMessage,
                                false,
                                false
                            )
                        }
                    }

                }
            })
    }

    /**
     * Initialises the database, clears the table when it already has rows, then saves each mapped
     * item. Any exception, including one thrown while invoking the callback with true, leads to
     * isComplete(false). An empty result still clears the table and reports success.
     */
    private fun processAirTimeDenominations(
        result: List<AirtimeDenomination>,
        isComplete: (Boolean) -> Unit
    ) {
        try {
            VariableManager.initDatabase(context)
            val existingAirtimeTypes = AirtimeDenomination.retrieveFromDB(
                null,
                null,
                null,
                null,
                null,
                true
            )
            // Deletion is skipped on an already empty table; either way the saves below start from
            // an empty table.
            if (existingAirtimeTypes.isNotEmpty()) {
                AirtimeDenomination.deleteTableData()
            }

            result.forEach { type -> type.saveToDB(false) }
            isComplete.invoke(true)
        } catch (exception: Exception) {
            isComplete(false)
            exception.printStackTrace()
        }
    }
}
