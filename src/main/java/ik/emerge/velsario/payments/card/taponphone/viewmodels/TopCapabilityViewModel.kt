/*
 * Answers three yes/no queries by reading flags from the repository the tracker supplies; each
 * answer is false when no repository is available, because a null result never equals true.
 */
package ik.emerge.velsario.payments.card.taponphone.viewmodels

import androidx.lifecycle.ViewModel
import app.receivers.EventTracker

class TopCapabilityViewModel(private val mediator: EventTracker) : ViewModel() {
    fun isTapOnPhoneSupported(): Boolean {
        val repository = mediator.getRepository()
        return repository?.isActive() == true
    }

    fun isNfcEnabled(): Boolean {
        return mediator.getRepository()?.isSupported() == true
    }

    fun isDeviceEnrolled(): Boolean {
        return mediator.getRepository()?.isCardPresent() == true
    }
}
