/*
 * getMerchantStatusIntent runs for one MerchantStatusService and returns nothing; results are read
 * from a MutableStateFlow, which always holds a value and which callers can also write.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import kotlinx.coroutines.flow.MutableStateFlow

interface MerchantStatusRepository {
    suspend fun getMerchantStatusIntent(merchantStatusService: MerchantStatusService)

    fun observeMerchantStatus(): MutableStateFlow<MerchantStatusState>
}
