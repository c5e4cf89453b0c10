/*
 * Two suspending pass-throughs to PrepaidRepository: one returns a Flow of Resource-wrapped
 * product lists for a provider and prepaid type, and the other asks the repository to check VAS
 * availability.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

class GetPrepaidProductsUseCase(private val repository: PrepaidRepository) {
    suspend fun getProducts(serviceProvider: String, prepaidType: String): Flow<Resource<out List<PrepaidProduct>>> =
        repository.getPrepaidProducts(serviceProvider,prepaidType)

    suspend fun getSyncStatus(
    ) = repository.checkVasAvailability()
}
