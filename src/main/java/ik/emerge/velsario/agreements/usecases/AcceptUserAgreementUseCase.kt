/*
 * Exposes the repository's agreements LiveData and starts a repository update on a coroutine in
 * whatever scope the caller passes in.
 */
package ik.emerge.velsario.agreements.usecases

import ik.emerge.velsario.agreements.AgreementsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AcceptUserAgreementUseCase(private val repository: AgreementsRepository) {
    
    fun getAcceptState() = repository.getAgreementsLiveData()
    
    fun acceptUserAgreement(scope : CoroutineScope) {
        scope.launch {
            repository.rejectAgreements()
        }
    }
}
