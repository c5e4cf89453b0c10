/*
 * Top-level helper that downloads the bin list from a data source and rethrows any Exception as a
 * BinListFetchException keeping the original cause.
 */
@file:JvmName("BinListWorkerKt")

package ik.emerge.velsario.binlist.io

import com.velsario.iksdk.core.io.binlist.BinListDataSource
import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers

@Throws(BinListFetchException::class)
suspend fun getBinList(source: BinListDataSource): BankIdentificationNumbers {
    try {
        return source.downloadAndFetchBinList()
    } catch (e: Exception) {
        throw BinListFetchException(error = e)
    }
}
