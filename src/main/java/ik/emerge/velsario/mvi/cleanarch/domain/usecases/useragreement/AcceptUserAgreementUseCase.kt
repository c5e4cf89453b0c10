/*
 * Lets a caller start acceptance of the user agreement and observe it. The no-argument invoke
 * returns the AcceptAgreementState LiveData, and the scoped invoke launches the repository's
 * accept intent.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AcceptAgreementState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AcceptUserAgreementUseCase @Inject constructor(private val repository: UserAgreementRepository){
    operator fun invoke(): LiveData<AcceptAgreementState> {
        return repository.getAcceptAgreementEvent()
    }

    /**
     * This returns before the intent runs, since the intent is launched as a coroutine in the
     * given scope.
     */
    operator fun invoke(coroutineScope: CoroutineScope){
        coroutineScope.launch {
            repository.launchAcceptAgreementIntent()
        }
    }
}
