package com.velsario.iksdk.core.store

import com.velsario.iksdk.core.store.data.Store
import retrofit2.Response
import zr.f_2
import zr.s_2

interface StoreApi {
    /**
     * Returns the raw Response so status and error bodies can be inspected before the list is
     * used.
     */
    @f_2("/profile/v1/merchants/{merchantId}/stores")
    suspend fun getStores(
        @s_2("merchantId") merchantId: String
    ): Response<List<Store>>
}
