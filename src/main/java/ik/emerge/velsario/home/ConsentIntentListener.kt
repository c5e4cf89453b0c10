/*
 * Turns the SDK's merchant consent callbacks into consent state on the home repository. Consent
 * counts as accepted only when the response description equals the success_verdict string
 * resource. In that case, a preference flag is set and consent is marked requested and accepted.
 */
package ik.emerge.velsario.home

import app.connector.AppPreferences
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.offers.data.rest.AppSubmitConsentResponse
import ik.emerge.velsario.R
import kotlinx.coroutines.launch

internal class ConsentIntentListener(private val repository: HomeRepositoryImpl) : EmergeSDK.SubmitMerchantConsentListener {

    override fun onConsentResponse(response: AppSubmitConsentResponse?) {
        // A null response or description fails this check and takes the failure branch.
        if (response?.response?.responseDesc == repository.context.getString(R.string.success_verdict)){
            // Consent accepted
            AppPreferences.setFlagL2(true)
            repository.scope.launch {
                repository.updateCaConsentState { it.copy(isLoading = false, error = null, consentRequested = true, consentAccepted = true) }
            }
        } else {
            // Any non-matching description shows a generic offer-failure message rather than the
            // SDK's own text.
            repository.scope.launch {
                repository.updateCaConsentState {
                    it.copy(
                        isLoading = false,
                        error = repository.context.getString(R.string.txt_unable_to_process_offer),
                        consentRequested = false, consentAccepted = false
                    )
                }
            }
        }
    }
    /**
     * The SDK's message is passed through as is, so a null message stops loading without setting
     * an error.
     */
    override fun onConsentResponseError(message: String?) {
        repository.scope.launch {
            repository.updateCaConsentState { it.copy(isLoading = false, error = message, consentRequested = false, consentAccepted = false) }
        }
    }
}
