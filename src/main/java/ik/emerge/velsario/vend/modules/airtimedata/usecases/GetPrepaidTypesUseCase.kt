/*
 * Suspends while the prepaid repository looks up the prepaid types for one service provider, and
 * returns its result unchanged.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository

class GetPrepaidTypesUseCase(
    private val repository: PrepaidRepository
) {
    suspend fun getPrepaidTypes(serviceProvider: String) = repository.getPrepaidTypes(serviceProvider)
}
