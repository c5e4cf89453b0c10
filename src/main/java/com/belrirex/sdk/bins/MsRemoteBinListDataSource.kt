/*
 * Fetches the bin list from the remote API and reports it as a flow of resource states. getBinList
 * builds a request from the configuration data source's session details and credentials, calls the
 * API, and emits loading first, then a success or an error. Unsuccessful responses, or bodies
 * without a response, become a BinListException that joins the response message and the body's
 * description. Thrown exceptions are wrapped the same way.
 */
package com.belrirex.sdk.bins

import app.strings2.StringTable
import com.belrirex.sdk.bins.data.rest.AppGetBinsRequest
import com.belrirex.sdk.bins.data.rest.BGetBinResponse
import com.belrirex.sdk.bins.data.rest.BGetBinsRequest
import com.belrirex.sdk.bins.io.MsBinsApi
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.ext.EmergeResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MsRemoteBinListDataSource(
    private val binListApi: MsBinsApi,
    private val emergeConfigurationDataSource: EmergeConfigurationDataSource,
    private val dispatcherProvider: EmergeDispatcherProvider
) : MsBinListDataSource {

    /**
     * sessionDetails() is called each time a request is built, so every call uses the session
     * details current at that moment. A null date falls back to a string-table default.
     */
    private fun buildRequest(modifiedDate: String?): AppGetBinsRequest {
        return AppGetBinsRequest().apply {
            request = BGetBinsRequest().apply {
                userSessionDetails = emergeConfigurationDataSource.sessionDetails()
                lastModifiedDate = modifiedDate ?: StringTable.get(43599)
            }
            apiCredentials = emergeConfigurationDataSource.credentials
        }
    }

    /**
     * The flow is cold: nothing runs until it is collected, and each collection makes a new API
     * call. flowOn runs the request and the upstream emissions on the IO dispatcher.
     */
    override fun getBinList(modifiedDate: String?): Flow<EmergeResource<BGetBinResponse>> =
        flow {
            emit(EmergeResource.loading())
            // Failures while emitting the result are reported as an error as well
            try {
                val response = binListApi.getBins(buildRequest(modifiedDate))
                // The non-null check on the body's response is what lets the !! below pass, given
                // body() returns the same object again. A successful status with an empty body
                // goes to the error branch.
                if (response.isSuccessful && response.body()?.response != null) {
                    emit(EmergeResource.success(data = response.body()!!.response))
                } else {
                    // result may be null, in which case the description appears as the text null
                    // in the message.
                    val result = response.body()
                    emit(
                        EmergeResource.error(
                            error = BinListException(
                                "${response.message()}${StringTable.get(76393)}${result?.responseDesc}"
                            )
                        )
                    )
                }
            } catch (e: Throwable) {
                // Errors thrown by getBins or request building end up here, with the original
                // throwable kept as the cause.
                emit(
                    EmergeResource.error(
                        error = BinListException(e.localizedMessage, e)
                    )
                )
            }
        }
            .flowOn(dispatcherProvider.io)
}
