/*
 * The Int returned is the repository's count for the named product, not a position in a list.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository

class GetProviderIndexUseCase(
    private val repository: AirtimeDenominationRepository
) {
    fun getProviderIndex(name: String): Int {
        return repository.countByProduct(name)
    }
}
