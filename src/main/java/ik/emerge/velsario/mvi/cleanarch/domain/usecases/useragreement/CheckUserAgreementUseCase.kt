/*
 * Lets a caller start a check of the user agreement and observe it. The no-argument invoke returns
 * the AgreementState LiveData, and the scoped invoke launches the repository's check intent.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.AgreementState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckUserAgreementUseCase @Inject constructor(private val repository: UserAgreementRepository){
    operator fun invoke(): LiveData<AgreementState> {
        return repository.getAgreementCheckingEvent()
    }

    /**
     * This returns before the check runs, since the check is launched as a coroutine in the given
     * scope.
     */
    operator fun invoke(coroutineScope: CoroutineScope){
        coroutineScope.launch {
            repository.launchAgreementCheckIntent()
        }
    }
}
