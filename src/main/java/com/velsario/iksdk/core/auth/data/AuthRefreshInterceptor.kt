/*
 * Re-sends an OkHttp call with a refreshed id token when the server answers 401. intercept sends
 * the request once and passes a 401 response to refreshToken. refreshToken asks the AuthProvider
 * for a token through a callback and blocks on a one-count latch until that callback, or an
 * exception from the call itself, releases it. Success rebuilds the request with a token header,
 * and failure retries, throws, or returns the 401 response.
 */
package com.velsario.iksdk.core.auth.data

import app.strings2.StringTable
import com.velsario.iksdk.core.auth.TokenResultListener
import com.velsario.iksdk.core.auth.models.TokenDetails
import com.velsario.iksdk.core.auth2.AuthProvider
import com.velsario.iksdk.core.exceptions.LoginException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * maxRetries counts refresh attempts including the first: intercept starts at 1, so with 3 the
 * refresh runs at most three times.
 */
class AuthRefreshInterceptor constructor(
    private val maxRetries: Int = 3,
    private val authProvider: AuthProvider
) : Interceptor {

    private fun refreshToken(
        originalRequest: Request,
        originalResponse: Response,
        chain: Interceptor.Chain,
        retryCount: Int
    ): Response? {
        val latch = CountDownLatch(1)
        val successFull = AtomicBoolean(false)
        val errorResult = AtomicReference<Throwable>()
        val builder = originalRequest.newBuilder()
        try {
            authProvider.refreshToken(object : TokenResultListener {
                override fun onError(throwable: Throwable?) {
                    throwable?.let {
                        errorResult.set(it)
                    }
                    successFull.set(false)
                    latch.countDown()
                }
                override fun onTokenAcquired(details: TokenDetails?) {
                    details?.let {
                        // The header name and value prefix come from the string table, with the id
                        // token appended to the prefix.
                        builder.header(StringTable.get(12920),
                            "${StringTable.get(12919)}${it.idToken}")
                        successFull.set(true)
                    }
                    latch.countDown()
                }
            })
        } catch (e: Exception) {
            errorResult.set(e)
            successFull.set(false)
            latch.countDown()
        }
        try {
            // Blocks with no timeout until a countDown runs; an interruption surfaces as an
            // IOException, matching what intercept declares.
            latch.await()
        } catch (e: InterruptedException) {
            throw IOException(e)
        }

        val response: Response? = if (successFull.get()) {
            originalResponse.close()
            val newRequest = builder.build()
            chain.proceed(newRequest)
        } else if (retryCount < maxRetries && errorResult.get() !is LoginException) {
            refreshToken(originalRequest, originalResponse, chain, retryCount + 1)
        } else if (errorResult.get() != null) {
            if (errorResult.get() is IOException || errorResult.get() is LoginException) {
                throw errorResult.get()
            } else {
                throw IOException(errorResult.get())
            }
        } else {
            // Reached only when retries run out with no error recorded, so the 401 response is
            // returned unchanged.
            originalResponse
        }
        return response
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()
        val response = chain.proceed(initialRequest)

        return if (response.code == 401) {
            refreshToken(initialRequest, response, chain, 1) ?: response
        } else {
            response
        }
    }

}
