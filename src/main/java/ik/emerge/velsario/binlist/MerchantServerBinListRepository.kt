package ik.emerge.velsario.binlist

import com.belrirex.sdk.bins.BinListException
import com.belrirex.sdk.bins.MsBinListDataSource
import com.belrirex.sdk.ext.isError
import com.belrirex.sdk.ext.isSuccess
import com.velsario.iksdk.core.io.binlist.BinlistDataSource1
import ik.emerge.velsario.binlist.data.MerchantServerBinListDataStore
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import common.BinInfo
import common.BinListData
import common.CardTypeAccountInfo
import app.strings2.StringTable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for downloading the bin list
 * @param binListDataSource1 The persistent source for the merchant bin list
 * @param msBinListDataSource The Merchant Server data store which fetches the bin list data
 */
class MerchantServerBinListRepository(
    internal val binListDataSource1: BinlistDataSource1,
    private val msBinListDataSource: MsBinListDataSource,
    private val merchantServerBinListDataStore: MerchantServerBinListDataStore,
) {

    companion object {
        /**
         * Registers this class with StringLookup the first time the companion is initialised.
         */
        init {
            StringTable.initClass(
                MerchantServerBinListRepository::class.java,
                1973,
            )
        }
    }

    /**
     * Method to download the bin list and save it to local persistent storage.
     * This method fetches the bin list data from the Merchant Server using
     * [msBinListDataSource], saves it locally on the device, and updates the [merchantServerBinListDataStore]
     * with last download date and last modified date of the bin list.
     * @return A flow containing the result of the bin list download operation,
     * wrapped in a [Resource] object that can either be [Resource.success] or [Resource.error]
     */
    suspend fun downloadBinList(): Flow<Resource<BinListData>> {
        // Cold flow: nothing is fetched until it is collected, and each collection fetches again.
        return flow {
            // download bin list
            val result =
                msBinListDataSource.getBinList(merchantServerBinListDataStore.getLastModifiedDate())
            // save locally
            result.collect { byinfo ->
                if (byinfo.isSuccess()) {
                    // Copies the SDK model into the app's BinListData so the rest of the app does
                    // not depend on the SDK types.
                    val binList = byinfo.data?.run {
                        BinListData().apply {
                            bins = this@run.bins.map { bin ->
                                BinInfo().apply {
                                    cardType = bin.cardType
                                    this.bin = bin.bin
                                    panLength = bin.panLength
                                }
                            }

                            cardTypeAccounts = this@run.cardTypeAccounts.map { cardTypeAccount ->
                                CardTypeAccountInfo().apply {
                                    cardType = cardTypeAccount.cardType
                                    accountType = cardTypeAccount.accountType
                                    isCashbackAllowed = cardTypeAccount.isCashbackAllowed
                                    isInquiryAllowed = cardTypeAccount.isInquiryAllowed
                                    isRefundAllowed = cardTypeAccount.isRefundAllowed
                                }
                            }
                        }
                    } ?: run {
                        emit(
                            Resource.error(
                                error = BinListException(StringTable.lookup(5581)),
                            ),
                        )
                        // Skips only this item; later items from the source are still handled.
                        return@collect
                    }
                    // The list is saved before the dates are updated, so if saving throws, no date
                    // is recorded for data that was never stored.
                    binListDataSource1.saveBinList(binList)

                    // update last modified date
                    byinfo.data?.let {
                        saveLastModifiedDate(it.lastModifiedDate)
                    }
                    emit(Resource.success(data = binList))
                }

                // A separate check, not an else: an item that is neither success nor error emits
                // nothing.
                if (byinfo.isError()) {
                    emit(Resource.error(error = byinfo.error))
                }
            }
        }
    }

    /**
     * Both dates use the device's default locale and time zone.
     */
    private fun saveLastModifiedDate(lastModifiedDate: String) {
        // save last modified date locally
        merchantServerBinListDataStore.updateLastModifiedDate(lastModifiedDate)
        // set today's date as last download date
        val todayAsString = SimpleDateFormat(StringTable.lookup(49851), Locale.getDefault())
            .format(Calendar.getInstance().time)

        merchantServerBinListDataStore.updateLastDownloadDate(todayAsString)
    }

    /**
     * Checks if the bin list is present in the repository
     * @return [Boolean] true if the bin list exists, otherwise 'false' will be returned
     */
    fun hasBinList(): Boolean {
        return binListDataSource1.hasBinList()
    }

    /**
     * Method to get the bin list from local source
     * @return The [BinListData] object
     */
    fun getBinList(): BinListData {
        return binListDataSource1.getBinList()
    }

    suspend fun hasUpdateBinListToday(): Boolean {
        val todayAsString = SimpleDateFormat(StringTable.lookup(49856), Locale.getDefault()).format(
            Calendar.getInstance().time,
        )

        val lastUpdateDate = merchantServerBinListDataStore.getLastDownloadDate()

        // An empty stored date means no download was recorded, so this returns false. Otherwise
        // the result is true only if today's date, formatted with this pattern, matches the stored
        // string exactly.
        return lastUpdateDate.isNotEmpty() && todayAsString == lastUpdateDate
    }
}
