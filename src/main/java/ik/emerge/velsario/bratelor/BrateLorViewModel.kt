/*
 * Passes the use case's state through as LiveData and forwards send requests to it, handing over
 * viewModelScope so the use case's work can be tied to this ViewModel's lifetime.
 */
package ik.emerge.velsario.bratelor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase
import kotlinx.coroutines.Job
import app.bratelor.report.BrateLorFilter

internal class BrateLorViewModel(private val emailBrateLorUseCase: EmailBrateLorUseCase) : ViewModel() {

    /**
     * The custom getter asks the use case again on every read instead of caching a single LiveData
     * instance.
     */
    val state: LiveData<BrateLorFilter>
        get() = emailBrateLorUseCase.getEmailBrateLorState()

    fun sendBrateLor(
        email: String?,
        setBrateLorDetails: Boolean,
        sendBrateLorEmail: Boolean
    ): Job {
        // Returns the use case's Job unchanged, so callers can join or cancel the send.
        return emailBrateLorUseCase.sendBrateLorEmail(
            viewModelScope,
            email,
            setBrateLorDetails,
            sendBrateLorEmail
        )
    }
}
