/*
 * Abstracts where a merchant's stores come from; fetchStores declares ConnectionException and
 * UnexpectedException as the failures callers should handle.
 */
package com.velsario.iksdk.core.store

import com.velsario.iksdk.core.io.base.data.exceptions.ConnectionException
import com.velsario.iksdk.core.io.base.data.exceptions.UnexpectedException
import com.velsario.iksdk.core.store.data.Store

interface StoreDataSource {
    @Throws(ConnectionException::class, UnexpectedException::class)
    suspend fun fetchStores(
        merchantId: String
    ): List<Store>
}
