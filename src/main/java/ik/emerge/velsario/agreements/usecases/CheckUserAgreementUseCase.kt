/*
 * Exposes the repository's status LiveData and launches a repository update in the caller's scope,
 * returning before that update finishes.
 */
package ik.emerge.velsario.agreements.usecases

import ik.emerge.velsario.agreements.AgreementsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckUserAgreementUseCase(private val repository: AgreementsRepository) {
    
    fun getCheckState() = repository.getStatusLiveData()
    
    fun checkUserAgreement(scope : CoroutineScope) {
        scope.launch {
            repository.acceptAgreements2()
        }
    }
    
}
