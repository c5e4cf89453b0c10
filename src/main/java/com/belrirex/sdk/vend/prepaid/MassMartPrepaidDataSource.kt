/*
 * Fetches prepaid airtime denominations through VendApi and reports them as a cold flow that emits
 * loading first, then one success or error. The request is built from the configuration's current
 * session details and credentials each time the flow is collected. HTTP failures, a missing list
 * and thrown exceptions all become error items rather than failing the flow. flowOn moves the work
 * onto the io dispatcher.
 */
package com.belrirex.sdk.vend.prepaid

import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.ext.EmergeResource
import com.belrirex.sdk.vend.io.VendApi
import com.belrirex.sdk.vend.prepaid.data.AppDeviceDetails
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.toPrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsRequest
import com.belrirex.sdk.vend.prepaid.data.old.bAirtimeMassmartRequest
import com.belrirex.sdk.vend.prepaid.io.PrepaidFetchError
import com.belrirex.sdk.vend.prepaid.io.SessionExpiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.strings2.StringTable

class MassMartPrepaidDataSource(
    private val emergeConfigurationDataSource: EmergeConfigurationDataSource,
    private val vendApi: VendApi,
    private val dispatcherProvider: EmergeDispatcherProvider,
) : PrepaidDataSource {


    /**
     * Session details and credentials are read here, inside the flow body, so each collection uses
     * the session current at that moment and not when getPrepaidProducts was called.
     */
    private fun buildAuthenticatedRequest(appVersionName: String): AppGetMassmartAirtimeDenominationsRequest {
        val denominationsRequest = AppGetMassmartAirtimeDenominationsRequest()
        denominationsRequest.setRequest(
            bAirtimeMassmartRequest(
                emergeConfigurationDataSource.sessionDetails(),
                AppDeviceDetails(
                    appVersionName = appVersionName
                )
            )
        )
        denominationsRequest.setApiCredentials(
            emergeConfigurationDataSource.credentials
        )
        return denominationsRequest
    }

    override suspend fun getPrepaidProducts(
        appVersionName: String,
    ): Flow<EmergeResource<List<PrepaidProduct>>> = flow<EmergeResource<List<PrepaidProduct>>> {
        // Emitted before the network call, so collectors see progress even if the request later
        // fails.
        emit(EmergeResource.loading())
        try {
            val response = vendApi.getPrepaidProducts(
                request = buildAuthenticatedRequest(appVersionName)
            )
            if (response.isSuccessful) {
                // This is null if the body, its response or the list is missing. An empty list is
                // non-null and so yields a success with no products.
                val products = response.body()?.response?.airtimeDenomination
                if (products != null) {
                    emit(
                        EmergeResource.success(products.map { it.toPrepaidProduct() })
                    )
                } else {

                    // When no list came back, a response code equal to the fixed StringTable entry
                    // is reported as SessionExpiredException. Any other code falls to a generic
                    // PrepaidFetchError carrying the HTTP status message.
                    if (response.body()?.response?.responseCode == StringTable.a(39524)) {
                        emit(
                            EmergeResource.error(
                                error = SessionExpiredException()
                            )
                        )
                    } else {
                        emit(
                            EmergeResource.error(
                                error = PrepaidFetchError(response.message())
                            )
                        )
                    }
                }
            } else {
                // For a non-2xx status Retrofit returns the Response instead of throwing, so the
                // failure is reported here with its status message.
                emit(
                    EmergeResource.error(
                        error = PrepaidFetchError(response.message())
                    )
                )
            }
        } catch (e: Throwable) {
            // Network or parsing exceptions become an error item that keeps the cause, so the flow
            // still completes normally.
            emit(
                EmergeResource.error(
                    error = PrepaidFetchError(
                        message = e.localizedMessage,
                        error = e
                    )
                )
            )
        }
    }.flowOn(dispatcherProvider.io)
}
