/*
 * Turns SDK cash-advance callbacks into updates of the repository's cash-advance state. Each
 * callback that changes state launches a coroutine on repository.scope with Dispatchers.Default
 * and hands updateCashAdvanceState a transform, so the SDK caller's thread does no state work. A
 * failed response and an ERROR state apply the same partial copy. A usable offer replaces the
 * whole state with one built by SetupIkCashAdvanceCard.
 */
package ik.emerge.velsario.home

import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.offers.data.rest.BGetOfferResponse

import app.connector.AppPreferences

import ik.emerge.velsario.R
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashAdvanceStateListener(val repository: HomeRepositoryImpl) :
    EmergeSDK.CashAdvanceListener {
    override fun onResponseFailed(message: String?) {
        repository.scope.launch(Dispatchers.Default) {
            // Failure clears hasNewOffer and sets approvedFlag; shouldLoadCardData stays true unless
            // AppPreferences.isFlagQ2() returns true.
            repository.updateCashAdvanceState { currentState ->
                currentState.copy(
                    shouldLoadCardData =  if (AppPreferences.isFlagQ2()) {
                        false
                    }else{
                        true
                    },
                    approvedFlag = true,
                    hasNewOffer = false,
                )
            }
        }
    }

    override fun onResponseSuccess(response: BGetOfferResponse?, flag: Boolean) {
        // A null response makes no update, so the previous state stays.
        if (response != null) {
            val responseCode = response.responseCode
            // The response code is checked against a string resource, and the offer must be
            // positive. An expired-session code or an offer of 0 leaves the state unchanged.
            if (responseCode != repository.context.getString(R.string.get_offer_expired_session_response_code) && response.offer > 0) {
                repository.scope.launch(Dispatchers.Default) {
                    // The lambda ignores currentState, so any earlier flags such as approvedFlag
                    // are not carried over into the new state.
                    repository.updateCashAdvanceState {currentState ->
                        if (response.isReadvance) {
                            // isReadvance picks RE_ADVANCE; otherwise NEW_OFFER is built with the
                            // same offer and url.
                            SetupIkCashAdvanceCard.createCashAdvanceState(
                                repository.context,
                                SetupIkCashAdvanceCard.ECashAdvanceState.RE_ADVANCE,
                                response.offer,
                                response.url
                            )
                        }else{
                            SetupIkCashAdvanceCard.createCashAdvanceState(
                                repository.context,
                                SetupIkCashAdvanceCard.ECashAdvanceState.NEW_OFFER,
                                response.offer,
                                response.url
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onState(state: EmergeSDK.CashAdvanceListener.State?) {
        // Only ERROR triggers an update, and it matches onResponseFailed. Other states and null
        // are ignored.
        if (state != null && state == EmergeSDK.CashAdvanceListener.State.ERROR) {
            repository.scope.launch(Dispatchers.Default) {
                repository.updateCashAdvanceState { currentState ->
                    currentState.copy(
                        shouldLoadCardData =  if (AppPreferences.isFlagQ2()) {
                            false
                        }else{
                            true
                        },
                        approvedFlag = true,
                        hasNewOffer = false,
                    )
                }
            }
        }
    }
}
