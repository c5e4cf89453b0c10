/*
 * The Int returned is the repository's count for the given product category, not a position in a
 * list.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository

class GetDenominationIndexUseCase(
    private val repository: AirtimeDenominationRepository
) {
    fun getDenominationIndex(productCategory: String): Int {
        return repository.countByCategory(productCategory)
    }
}
