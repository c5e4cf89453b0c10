/*
 * Bridges the SDK's cash-advance callbacks to a suspended caller by resuming one continuation that
 * expects a Resource of CashAdvanceState. Failures and the ERROR state resume with an error that
 * carries a fallback state. An expired-session response code resumes with an error and no data. A
 * positive offer count resumes with a NEW_OFFER card state. Any other non-null response passes the
 * continuation to the repository's detail fetch.
 */
package ik.emerge.velsario.home

import app.connector.AppPreferences
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.offers.data.rest.BGetOfferResponse
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.R
import ik.emerge.velsario.cashadvance.data.CashAdvanceState
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard.ECashAdvanceState.NEW_OFFER
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestCashAdvanceStateListener(
    private val repository: HomeRepositoryImpl,
    private val continuation: Continuation<Resource<CashAdvanceState>>
) : EmergeSDK.CashAdvanceListener {
    override fun onResponseFailed(errorMessage: String) {
        continuation.resumeWith(
            Result.success(
                Resource.error(
                    data = CashAdvanceState(
                        shouldLoadCardData = !AppPreferences.isCashAdvanceFlagSet,
                        approvedFlag = true,
                        hasNewOffer = false
                    )
                )
            )
        )
    }

    override fun onResponseSuccess(bGetOfferResponse: BGetOfferResponse?, hasOffer: Boolean) {
        bGetOfferResponse?.let {
            // The response code is compared with a string resource. On a match, the early return
            // keeps the offer branch below from also resuming the continuation.
            if (
                bGetOfferResponse.responseCode == repository.context.getString(
                    R.string.get_offer_expired_session_response_code
                )) {
                continuation.resumeWith(Result.success(Resource.error(data = null)))
                return
            }
        }



        bGetOfferResponse?.let {
            // offer is read as a count. For example, 2 builds a NEW_OFFER state with offerCount 2,
            // while 0 or less falls through to the detail fetch.
            if (it.offer > 0) {
                continuation.resumeWith(
                    Result.success(
                        Resource.success(
                            SetupIkCashAdvanceCard.createCashAdvanceState(
                                context = repository.context,
                                state = NEW_OFFER,
                                offerCount = bGetOfferResponse.offer,
                                uhUrl = bGetOfferResponse.url
                            )
                        )
                    )
                )
                return
            }

            // This callback is not suspending, so a new scope on the repository's dispatcher runs
            // the fetch, which receives the same continuation and resumes it.
            CoroutineScope(repository.dispatcher).launch {
                repository.fetchCashAdvanceDetail(
                    continuation = continuation
                )
            }
        }
    }

    override fun onState(
        state: EmergeSDK.CashAdvanceListener.State?
    ) {
        // A null state is ignored and leaves the continuation untouched.
        state ?: return


        when (state) {

            // Only ERROR resumes here. Other states leave resumption to the response callbacks.
            EmergeSDK.CashAdvanceListener.State.ERROR -> {
                continuation.resumeWith(
                    Result.success(
                        Resource.error(
                            data = CashAdvanceState(
                                shouldLoadCardData = !AppPreferences.isCashAdvanceFlagSet, approvedFlag = true, hasNewOffer = false
                            )
                        )
                    )
                )
            }
            else -> {
                //Nothing here
            }
        }
    }
}
