/*
 * Exposes pay-link generation as two overloads: one returns the repository's LiveData of
 * SendPayLinkState, and the other launches generation in the given scope and returns at once.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.sendpaylink

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink.SendPayLinkState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SendPayLinkRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendPayLinkUseCase @Inject constructor(
    private val repository: SendPayLinkRepository
)  {

    operator fun invoke(): LiveData<SendPayLinkState> {
        return repository.observeGeneratedPayLink()
    }

    /**
     * Because customReference defaults to null, callers may pass only the amount, and the launched
     * Job is not handed back.
     */
    operator fun invoke(scope: CoroutineScope, amount: Long, customReference: String? = null) {
        scope.launch {
            repository.generatePayLinkIntent(amount, customReference)
        }
    }
}
