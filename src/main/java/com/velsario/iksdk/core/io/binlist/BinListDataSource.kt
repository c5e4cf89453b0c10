/*
 * Gives bank identification numbers two ways: a suspending download-and-fetch, and a blocking
 * fetch that may throw InterruptedException.
 */
package com.velsario.iksdk.core.io.binlist

import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers

interface BinListDataSource {
    suspend fun downloadAndFetchBinList(): BankIdentificationNumbers

    @Throws(InterruptedException::class)
    fun fetchBinList(): BankIdentificationNumbers
}
