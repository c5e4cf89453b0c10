/*
 * Lets callers read the repository's denominations, and when invoked with a scope, clears them
 * all.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetAirtimeBarcodesUseCase(private val repository: AirtimeDenominationRepository) {

    fun getBarcodes() = repository.observeDenominations()

    /**
     * Returns the Job at once; the clearing runs later in the scope.
     */
    operator fun invoke(scope: CoroutineScope) = scope.launch {
        repository.clearAll()
    }
}
