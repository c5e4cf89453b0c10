/*
 * Supplies the bank identification number list, keeping a JSON copy in non-secure storage and
 * refreshing it from a remote API. downloadAndFetchBinList first compares the stored version
 * string with the remote one. If they match, it parses the stored JSON; otherwise it downloads the
 * list, saves it, reads it back and parses it. fetchBinList only parses the stored copy and blocks
 * the caller while doing so. Failures are logged and rethrown, and fetch errors are mapped to SDK
 * exception types.
 */
package com.velsario.iksdk.core.io.binlist

import com.google.gson.Gson
import com.velsario.iksdk.android.common.io.binlist.io.StoreToInternalException
import com.velsario.iksdk.core.exceptions.CouldnotReachServerException
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import com.velsario.iksdk.core.io.binlist.io.BinListFetchException
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.storage.NonSecureStorage
import app.strings2.StringTable
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DefaultBinListDataSource(
    private val binListApi: BinListApi,
    private val dispatcher: DispatcherProvider,
    val storage: NonSecureStorage,
    private val logger: Logger
    ) : BinListDataSource {

    val gson by lazy { Gson() }

    /**
     * Returns true only when the stored version string equals the remote one. A failed or empty
     * remote response is replaced by a fixed lookup string before the comparison.
     */
    private suspend fun isLatestBinList(): Boolean {
        return try {
            val binListVersionRemote = binListApi.getBinListVersion()
            val binListVersionLocal = storage.getString(StringTable.lookup(8838))
            val versionRemote =
                if (binListVersionRemote.isSuccessful && binListVersionRemote.body() != null)
                    binListVersionRemote.body()!!
                else StringTable.lookup(8839)
            binListVersionLocal == versionRemote
        } catch (e: Exception) {
            // When the version can't be checked, the stored list is treated as current
            true
        }
    }

    override suspend fun downloadAndFetchBinList(): BankIdentificationNumbers {
        try {
            if (isLatestBinList()) {
                // A missing stored list falls back to a default value
                val binListJsonString = try {
                    storage.getString(StringTable.lookup(8842))
                } catch (e: FileNotFoundException) {
                    StringTable.lookup(8844)
                }
                // An empty stored string is not parsed, so control falls through to a fresh
                // download even when the versions match.
                if (binListJsonString.isNotEmpty()) {
                    return gson.fromJson(
                        binListJsonString,
                        BankIdentificationNumbers::class.java
                    )
                }
            }
            val result = binListApi.getBinList(StringTable.lookup(8845))
            val response = result.message()
            if (result.isSuccessful) {
                try {
                    // Because apply is inline, the return inside it leaves downloadAndFetchBinList
                    // itself.
                    result.body()?.string().apply {
                        logger.info(this)
                        if (!this.isNullOrEmpty()) {

                            storage.saveString(
                                StringTable.lookup(8842),
                                this
                            )
                            // The parsed result comes from what storage returns after the save,
                            // not directly from the response body.
                            val binListJsonString = storage.getString(StringTable.lookup(8842))

                            return gson.fromJson(binListJsonString, BankIdentificationNumbers::class.java)
                        } else {
                            // This is thrown inside the try, so the catch below wraps it in
                            // StoreToInternalException.
                            throw BinListFetchException(response)
                        }
                    }
                } catch (e: Exception) {
                    throw StoreToInternalException(
                        e.message ?: StringTable.lookup(8846),
                        e
                    )
                }

            } else {
                // For a failed response, a non-empty status message is used first. With no error
                // body, the server is treated as unreachable. Otherwise the HTTP code and the
                // error body go into the message.
                if (response.isNotEmpty()) {
                    throw BinListFetchException(response)
                } else if (result.errorBody() == null) {
                    CouldnotReachServerException().also {
                        logger.error(it.message, it)
                        throw it
                    }
                } else {
                    val e = BinListFetchException(
                        StringTable.lookup(8840) + result.code() +
                                StringTable.lookup(8847) + result.errorBody()
                    )
                    logger.error(e.message, e)
                    throw e
                }
            }

        } catch (e: Exception) {
            // Every exception from the steps above is logged here and rethrown unchanged.
            logger.error(e.message, e)
            throw e
        }
    }

    @Throws(InterruptedException::class)
    override fun fetchBinList(): BankIdentificationNumbers {
        // Blocks the calling thread until the stored list is read and parsed. Unlike
        // downloadAndFetchBinList, it never contacts the API.
        return runBlocking(dispatcher.io) {
            try {
                val binListJsonString =
                    withContext(dispatcher.io) { storage.getString(StringTable.lookup(70268)) }
                Gson().fromJson(binListJsonString, BankIdentificationNumbers::class.java)
            } catch (e: Exception) {
                // Any read or parse failure is wrapped in BinListFetchException, which keeps the
                // cause and is logged before it is thrown.
                throw BinListFetchException(e.message, e).also {
                    logger.error(it.message ?: StringTable.lookup(71654), it)
                }
            }
        }
    }
}
