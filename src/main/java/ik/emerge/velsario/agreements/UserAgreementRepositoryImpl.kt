/*
 * Keeps the user's outstanding agreements and runs two network requests through one queue: one
 * fetches the outstanding agreements, and the other posts the fetched IDs for acceptance. Callers
 * queue a Phase through the two suspend methods. A coroutine on the supplied scope reads the queue
 * and starts the matching request. Each Retrofit callback then launches a coroutine that writes
 * the outcome into one of two LiveData objects. The list request fills the agreements list and the
 * accept request reads it, so an accept sent before any successful list request carries no IDs.
 */
package ik.emerge.velsario.agreements

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.R
import ik.emerge.velsario.agreements.models.Agreement
import app.navigation2.Checkout
import app.navigation2.Phase
import app.navigation2.Route
import app.strings2.StringTable
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.offers.data.rest.AppAcceptAgreementResponse
import com.belrirex.sdk.offers.data.rest.AppAgreementListRequest
import com.belrirex.sdk.offers.data.rest.AppAgreementListResponse
import com.belrirex.sdk.offers.data.rest.BAcceptAgreementRequest
import com.belrirex.sdk.offers.data.rest.BAgreementListRequest
import com.belrirex.sdk.vend.data.AppAcceptAgreementRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAgreementRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope
): AgreementsRepository {

    /**
     * Refilled only after a successful list response; its IDs form the body of the accept request.
     */
    private val agreements = ArrayList<Agreement>()
    /**
     * Both states start non-null so the update helpers can read them with !!.
     */
    private val checkState = MutableLiveData<Checkout>().apply { value = Checkout.FailedCheckout }
    private val acceptState = MutableLiveData<Route>().apply { value = Route.EmptyRoute }

    /**
     * With an unlimited buffer send never suspends, so both entry points return as soon as the
     * Phase is queued.
     */
    private  val actions = Channel<Phase>(Channel.UNLIMITED)

    init {
        // Requested actions are handled one after another
        scope.launch {
            // A single collector takes phases in order, but each handler only starts a request
            // with a callback and does not wait for its reply.
            actions.consumeAsFlow()
                .collect { action ->
                    if(action == Phase.EndPhase) checkUserAgreements()
                    else if (action == Phase.StartPhase) acceptUserAgreement()
                }
        }
    }

    override fun getAgreementsLiveData(): LiveData<Route> =
        acceptState

    /**
     * Queues EndPhase, which the collector turns into the list request in checkUserAgreements.
     */
    override suspend fun acceptAgreements2() {
        actions.send(Phase.EndPhase)
    }

    override fun getStatusLiveData(): LiveData<Checkout> =
        checkState

    /**
     * Queues StartPhase, which leads to acceptUserAgreement posting the stored IDs.
     */
    override suspend fun rejectAgreements() {
        actions.send(Phase.StartPhase)
    }

    private fun acceptUserAgreement(){
        val agreementRequest = AppAcceptAgreementRequest()
        agreementRequest.request = BAcceptAgreementRequest()
        // With an empty list the request goes out with no IDs.
        agreements.forEach {
            agreementRequest.request.agreementIds.add(it.id)
        }
        // ErrorRoute stays until one of the callbacks below replaces it.
        scope.launch { updateAcceptAgreementState { Route.ErrorRoute } }
        MsApiClient().acceptAgreements(agreementRequest, object : Callback<AppAcceptAgreementResponse> {
            override fun onResponse(call: Call<AppAcceptAgreementResponse>, response: Response<AppAcceptAgreementResponse>) {
                // Retrofit calls onResponse for any HTTP reply, so only a 2xx status leads to
                // HomeRoute.
                scope.launch {
                    updateAcceptAgreementState {
                        if (response.isSuccessful) Route.HomeRoute
                        else Route.TextRoute(context.getString(R.string.txt_error_updating_agreement))
                    }
                }
            }

            override fun onFailure(call: Call<AppAcceptAgreementResponse>, t: Throwable) {
                scope.launch {
                    updateAcceptAgreementState {
                        Route.TextRoute(context.getString(R.string.txt_error_updating_agreement))
                    }
                }
            }
        })
    }

    private fun checkUserAgreements(){
        // DoneCheckout is the state while the list request is pending.
        scope.launch { updateCheckAgreementState {Checkout.DoneCheckout} }
        val agreementRequest = AppAgreementListRequest()
        agreementRequest.request = BAgreementListRequest()
        MsApiClient().getListOfOutstandingAgreements(
            agreementRequest, object: Callback<AppAgreementListResponse> {
                override fun onResponse(call: Call<AppAgreementListResponse>, response: Response<AppAgreementListResponse>) {
                    scope.launch {
                        val json = response.body()?.response
                        // All three must hold: a non-null responseDesc, a 2xx status and a
                        // responseDesc equal to the success_verdict string; anything else,
                        // including an empty body, ends in ReferenceCheckout.
                        if (json?.responseDesc != null && response.isSuccessful &&
                            json.responseDesc.equals(context.getString(R.string.success_verdict))) {
                            // Cleared first so IDs from an earlier response are not sent again.
                            agreements.clear()
                            for (agreement in json.agreements) {
                                agreements.add(Agreement(agreement.id,
                                    agreement.url,agreement.name))
                            }
                            // A non-empty list is handed to observers and marks AgreementStore as
                            // not accepted; an empty list marks it accepted.
                            if (agreements.isNotEmpty()) {
                                updateCheckAgreementState { Checkout.AgreementsCheckout(agreements) }
                                AgreementStore.setAgreementAccepted(false)
                            }
                            else {
                                updateCheckAgreementState { Checkout.IdleCheckout }
                                AgreementStore.setAgreementAccepted(true)
                            }
                        } else updateCheckAgreementState {
                            Checkout.ReferenceCheckout(StringTable.get(74326))
                        }
                    }
                }

                // A transport failure gets a different StringTable entry from an unsuccessful
                // reply, so observers can tell the two apart.
                override fun onFailure(call: Call<AppAgreementListResponse>, t: Throwable) {
                   scope.launch { updateCheckAgreementState {
                       Checkout.ReferenceCheckout(StringTable.get(548))
                   } }
                }
            })
    }

    /**
     * Stores the updater's result for the current value; the !! holds because the field starts
     * non-null and only ever receives non-null results.
     */
    private suspend fun updateAcceptAgreementState(updater: suspend (Route) -> Route) {
        acceptState.value = updater(acceptState.value!!)
    }

    private suspend fun updateCheckAgreementState(updater: suspend (Checkout) -> Checkout) {
        checkState.value = updater(checkState.value!!)
    }
}
