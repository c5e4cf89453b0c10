/*
 * Checks which user agreements are still outstanding and accepts them through MsApiClient,
 * publishing the progress of each as LiveData. Callers send intents into a channel, and a
 * coroutine started at construction on the injected scope handles them one at a time. Each action
 * starts an asynchronous Retrofit call, and the callbacks launch coroutines that post the new
 * state. The check fills the shared userAgreements list, and acceptance sends the ids in that
 * list, so acceptance only carries ids after a check has loaded agreements.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.offers.data.rest.Agreement as IkAgreementObject
import com.belrirex.sdk.offers.data.rest.AppAcceptAgreementResponse
import com.belrirex.sdk.offers.data.rest.AppAgreementListRequest
import com.belrirex.sdk.offers.data.rest.AppAgreementListResponse
import com.belrirex.sdk.offers.data.rest.BAcceptAgreementRequest
import com.belrirex.sdk.offers.data.rest.BAgreementListRequest
import com.belrirex.sdk.vend.data.AppAcceptAgreementRequest
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.AgreementHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AcceptAgreementState
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.Agreement
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AgreementIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AgreementState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.strings2.StringTable

/**
 * Context is used only to resolve string resources; the injected scope runs the intent loop and
 * every state update.
 */
class UserAgreementRepositoryImpl @Inject constructor(
    val context: Context,
    private val scope: CoroutineScope
) : UserAgreementRepository {

    /**
     * Holds the agreements from the latest successful check and stays empty until one has loaded
     * any.
     */
    val userAgreements = arrayListOf<Agreement>()

    /**
     * Returns the same object as the mutable property, cast to the read-only type.
     */
    private val stateAgreementCheck
        get() = mutableCheckAgreementState as LiveData<AgreementState>
    /**
     * Starting at Idle gives the !! in updateCheckAgreementState a value on its first call.
     */
    private var mutableCheckAgreementState = MutableLiveData<AgreementState>()
        .apply { value = AgreementState.Idle }

    override fun getAgreementCheckingEvent(): LiveData<AgreementState> =
        stateAgreementCheck

    private val stateAcceptAgreement
        get() = mutableAcceptAgreementState as LiveData<AcceptAgreementState>
    private val mutableAcceptAgreementState = MutableLiveData<AcceptAgreementState>()
        .apply { value = AcceptAgreementState.Idle }

    override fun getAcceptAgreementEvent(): LiveData<AcceptAgreementState> =
        stateAcceptAgreement

    /**
     * A capacity of Int.MAX_VALUE is the unlimited channel size, so send never suspends.
     */
    private val intent = Channel<AgreementIntent>(Int.MAX_VALUE)

    init {
        // Dispatches each queued intent to the matching repository action.
        scope.launch {
            // consumeAsFlow allows only one collector. Each action returns as soon as its request
            // is enqueued, so the next intent can start before the earlier response arrives.
            intent.consumeAsFlow().collect { value ->
                when (value) {
                    AgreementIntent.CheckUserAgreement -> {
                        checkUserAgreements()
                    }
                    AgreementIntent.AcceptUserAgreement -> {
                        acceptUserAgreement()
                    }
                }
            }
        }
    }

    override suspend fun launchAgreementCheckIntent() {
        intent.send(AgreementIntent.CheckUserAgreement)
    }

    override suspend fun launchAcceptAgreementIntent() {
        intent.send(AgreementIntent.AcceptUserAgreement)
    }

    /**
     * Posts Loading, asks for outstanding agreements, then posts AgreementRequired,
     * AgreementNotRequired or Error from the Retrofit callback.
     */
    fun checkUserAgreements() {
        // Loading is posted from its own coroutine, so the request is sent without waiting for it.
        scope.launch {
            updateCheckAgreementState { AgreementState.Loading }
        }

        val payload = AppAgreementListRequest()
        payload.request = BAgreementListRequest()
        // A new client is created for each call, and the result arrives through the callback.
        MsApiClient().getListOfOutstandingAgreements(payload, object :
            Callback<AppAgreementListResponse> {
            override fun onResponse(
                call: Call<AppAgreementListResponse>,
                response: Response<AppAgreementListResponse>
            ) {
                // The callback is not a coroutine, so the suspending state update runs in a
                // coroutine launched on the shared scope.
                scope.launch {
                    if (response.body() != null) {
                        // Only a body whose responseDesc equals the agreement_load_success string
                        // counts as loaded. Any other description, a null body or an unsuccessful
                        // status posts an error.
                        if (response.body()?.response != null && response.body()?.response?.responseDesc != null && response.isSuccessful && response.body()?.response?.responseDesc == context.getString(
                                R.string.agreement_load_success
                            )
                        ) {
                            // Replaces the contents of the shared list with the agreements from
                            // this check.
                            userAgreements.clear()
                            // The !! relies on the null checks in the condition above.
                            for (agreement: IkAgreementObject in response.body()!!.response.agreements) {
                                userAgreements.add(
                                    Agreement(
                                        agreement.id,
                                        agreement.url,
                                        agreement.name
                                    )
                                )
                            }
                            // The size check covers the agreements collected by this check.
                            if (userAgreements.size > 0) {
                                // The state holds the userAgreements list itself, so a later check
                                // that clears and refills it also changes the list this state
                                // carries.
                                updateCheckAgreementState {
                                    AgreementState.AgreementRequired(
                                        userAgreements
                                    )
                                }
                                AgreementHelper.setOutstandingAgreements(false)
                            } else {
                                updateCheckAgreementState { AgreementState.AgreementNotRequired }
                                AgreementHelper.setOutstandingAgreements(true)
                            }
                        } else {
                            // A body that is present but not accepted posts the same error text as
                            // a missing body or a failed call.
                            updateCheckAgreementState { AgreementState.Error(StringTable.a(20602)) }
                        }
                    } else {
                        updateCheckAgreementState { AgreementState.Error(StringTable.a(20602)) }
                    }
                }
            }

            override fun onFailure(call: Call<AppAgreementListResponse>, t: Throwable) {
                scope.launch {
                    updateCheckAgreementState {
                        AgreementState.Error(
                            StringTable.a(20602)
                        )
                    }
                }
            }
        })
    }

    /**
     * Sends the ids of the agreements from the last check. For example, a check that loaded
     * agreements with ids 3 and 7 makes agreementIds [3, 7]; with no earlier check the list is
     * sent empty.
     */
    fun acceptUserAgreement() {
        val payload = AppAcceptAgreementRequest()
        payload.request = BAcceptAgreementRequest()
        for (userAgreement: Agreement in userAgreements) {
            payload.request.agreementIds.add(userAgreement.id)
        }
        scope.launch {
            updateAcceptAgreementState { AcceptAgreementState.Loading }
        }
        MsApiClient().acceptAgreements(payload, object : Callback<AppAcceptAgreementResponse> {
            override fun onResponse(
                call: Call<AppAcceptAgreementResponse>,
                response: Response<AppAcceptAgreementResponse>
            ) {
                // A successful HTTP status is reported as Success. An error status, or onFailure
                // (a transport or parse error), produces Error.
                scope.launch {
                    // isSuccessful covers HTTP status 200 to 299; the response body is not read.
                    if (response.isSuccessful) {
                        updateAcceptAgreementState { AcceptAgreementState.Success }
                    } else {
                        updateAcceptAgreementState {
                            AcceptAgreementState.Error(context.getString(R.string.agreement_error_2))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AppAcceptAgreementResponse>, t: Throwable) {
                scope.launch {
                    updateAcceptAgreementState {
                        AcceptAgreementState.Error(
                            context.getString(
                                R.string.agreement_error_2
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * The handler receives the current value, and the !! depends on the Idle start value.
     * postValue hands the result to the main thread later, so a value read here can trail a post
     * still pending, and of two posts made before delivery only the last reaches observers.
     */
    private suspend fun updateCheckAgreementState(handler: suspend (AgreementState) -> AgreementState) {
        mutableCheckAgreementState.postValue(handler(stateAgreementCheck.value!!))
    }

    private suspend fun updateAcceptAgreementState(handler: suspend (AcceptAgreementState) -> AcceptAgreementState) {
        // Reads the mutable property directly and posts the same way, with the same lag in the
        // value it reads.
        mutableAcceptAgreementState.postValue(handler(mutableAcceptAgreementState.value!!))
    }

}
