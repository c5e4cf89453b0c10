package ik.emerge.velsario.payments.modules.sendpaylink.usecases

import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sends pay links through the repository: one started in a scope, whose outcome arrives as the
 * last transaction's screen state, or one whose link comes back as a flow.
 */
class SendPayLinkUseCase(private val repository: SendPayLinkRepository) {

    val lastTransaction get() = repository.sendPayLinkState

    fun launchSendPayLink(scope: CoroutineScope, amount: Long, description: String?): Job =
        scope.launch { repository.sendPayLink(amount, description) }

    fun sendPayLink(amount: Long, reference: String) = repository.observeSendPayLink(amount, reference)
}
