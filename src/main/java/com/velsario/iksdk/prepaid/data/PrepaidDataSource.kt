/*
 * Wraps the airtime service so that callers get either a parsed PrepaidPurchaseResponse or a
 * PrepaidPurchaseException. Each call passes the Retrofit Response through checkApiErrors with the
 * logger. When that throws ApiFetchException, the error body is read as a
 * PrepaidPurchaseErrorResponse, and its code and message go into the new exception, together with
 * the HTTP code and the original cause.
 */
package com.velsario.iksdk.prepaid.data

import com.google.gson.Gson
import com.velsario.iksdk.core.io.base.checkApiErrors
import com.velsario.iksdk.core.io.base.data.exceptions.ApiFetchException
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.prepaid.data.exceptions.PrepaidPurchaseException
import com.velsario.iksdk.prepaid.data.models.PrepaidPurchaseAction
import com.velsario.iksdk.prepaid.data.response.PrepaidPurchaseErrorResponse
import com.velsario.iksdk.prepaid.data.response.PrepaidPurchaseResponse

class PrepaidDataSource constructor(airtimeServiceApi: PrepaidAirtimeService, gson: Gson, logger: Logger) {
    private val airtimeServiceApi: PrepaidAirtimeService
    private val gson: Gson
    private val logger: Logger
    init {
        this.airtimeServiceApi = airtimeServiceApi
        this.gson = gson
        this.logger = logger
    }

    suspend fun configurePurchase(path: String): PrepaidPurchaseResponse {
        return try {
            airtimeServiceApi.configurePurchase(path).checkApiErrors(logger)
        } catch (exception: ApiFetchException) {
            val errorResponse = exception.errorBody?.toResponseError()
            // When the body is absent or unparsable, the response code is null, and the message
            // falls back to the raw body text, which can itself be null.
            throw PrepaidPurchaseException(errorResponse?.responseCode, errorResponse?.responseMessage ?: exception.errorBody, exception.code, exception)
        }
    }

    /**
     * Same error mapping as configurePurchase, but the action is sent as the request body.
     */
    suspend fun completePurchase(path: String, action: PrepaidPurchaseAction): PrepaidPurchaseResponse {
        return try {
            airtimeServiceApi.completePurchase(path, action).checkApiErrors(logger)
        } catch (exception: ApiFetchException) {
            val errorResponse = exception.errorBody?.toResponseError()
            throw PrepaidPurchaseException(errorResponse?.responseCode, errorResponse?.responseMessage ?: exception.errorBody, exception.code, exception)
        }
    }

    /**
     * Malformed JSON gives null; callers then keep the raw body text as the message.
     */
    private fun String.toResponseError(): PrepaidPurchaseErrorResponse? {
        // runCatching turns any Gson parse exception into null rather than letting it replace the
        // ApiFetchException being handled.
        return runCatching { gson.fromJson(this, PrepaidPurchaseErrorResponse::class.java) }.getOrNull()
    }
}
