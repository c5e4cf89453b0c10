/*
 * Runs enrollment actions as coroutines in the view model's scope, so they are cancelled when the
 * view model is cleared. Each action first gets the repository from the tracker, then checks for a
 * config. With no config it logs an error and stops; with a config but no repository, the call is
 * skipped without any log. Results reach the caller only through the callbacks passed in, and the
 * returned Job only tracks the launch.
 */
package ik.emerge.velsario.payments.card.taponphone.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsario.iksdk.core.log.Logger
import app.receivers.EventTracker
import app.strings2.StringTable
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.transaction.data.EnrolmentState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopEnrollmentViewModel(
    private val mediator: EventTracker,
    private val logger: Logger,
) : ViewModel() {
    /**
     * True only when a repository exists and reports ready; a missing repository gives false.
     */
    fun isEnrolled(): Boolean {
        val repository = mediator.getRepository()
        return repository?.isReady() == true
    }

    fun setOnBoardingCompleted(value: Boolean): Job = viewModelScope.launch {
        val mNfcSupported = mediator.getRepository()
        // The repository is read before this config check but used only after the check passes,
        // and a null repository makes the call do nothing.
        if (mediator.getConfig() == null) {
            logger.error(StringTable.get(27887))
            return@launch
        }
        mNfcSupported?.setSimulated(value)
    }

    fun observeTimeLongMessage(longMessage: (String) -> Unit): Job = viewModelScope.launch {
        val repository = mediator.getRepository()
        if (mediator.getConfig() == null) {
            logger.error(StringTable.get(70501))
            return@launch
        }
        repository?.observeErrors(longMessage)
    }

    fun checkDeviceEnrollment(
        onDeviceEnrolled: (Boolean) -> Unit,
        onFailure: (String) -> Unit,
    ): Job = viewModelScope.launch {
        val repository: TapOnPhoneRepository2? = mediator.getRepository()
        if (mediator.getConfig() == null) {
            logger.error(StringTable.get(52203))
            return@launch
        }
        repository?.checkEnrolment(onDeviceEnrolled, onFailure)
    }

    fun unEnrollForTapOnPhone(
        onUnEnrolled: (Boolean) -> Unit,
        onFailure: (String) -> Unit,
    ): Job =
        viewModelScope.launch {
            val mNfcSupported = mediator.getRepository()
            if (mediator.getConfig() == null) {
                logger.error(StringTable.get(72731))
                return@launch
            }
            mNfcSupported?.unEnrollForTapOnPhone(onUnEnrolled, onFailure)
        }

    fun enrollForTapOnPhone(onEnrolled: (EnrolmentState) -> Unit): Job = viewModelScope.launch {
        val repository: TapOnPhoneRepository2? = mediator.getRepository()
        if (mediator.getConfig() == null) {
            logger.error(StringTable.get(64372))
            return@launch
        }
        repository?.enrollForTapOnPhone(onEnrolled)
    }

    fun closeDeviceSession(): Job = viewModelScope.launch {
        val repository: TapOnPhoneRepository2? = mediator.getRepository()
        // Unlike the other actions, this one needs no config, only a repository to reset.
        if (repository == null) {
            logger.error(StringTable.get(27438))
            return@launch
        }
        repository.reset()
    }
}
