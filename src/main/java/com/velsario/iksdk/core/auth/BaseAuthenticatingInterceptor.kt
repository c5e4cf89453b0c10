/*
 * Turns a subclass's callback-based token lookup into a blocking OkHttp interceptor. The calling
 * thread waits until getToken reports a token or an error. It then either fails the request with
 * an IOException or replaces one header with a prefix followed by the ID token. After that it lets
 * the chain proceed.
 */
package com.velsario.iksdk.core.auth

import app.strings2.StringTable
import com.velsario.iksdk.core.auth.models.TokenDetails
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Interceptor
import okhttp3.Response

abstract class BaseAuthenticatingInterceptor : Interceptor {

    @SuppressWarnings("TooGenericExceptionCaught")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The single-count latch lets this synchronous method wait for a callback that may run on
        // another thread, or before getToken even returns.
        val latch = CountDownLatch(1)
        val builder = chain.request().newBuilder()

        val error = AtomicReference<Throwable?>()
        val tokenDetails = AtomicReference<TokenDetails?>()

        try {
            getToken(
                object : TokenResultListener {
                    override fun onTokenAcquired(token: TokenDetails) {
                        error.set(null)
                        tokenDetails.set(token)
                        latch.countDown()
                    }

                    override fun onError(throwable: Throwable) {
                        tokenDetails.set(null)
                        error.set(throwable)
                        latch.countDown()
                    }
                },
            )
        } catch (throwable: Exception) {
            // A throw from getToken itself is handled like onError, so the latch is still released
            // and the await below cannot wait for a callback that will never come.
            tokenDetails.set(null)
            error.set(throwable)
            latch.countDown()
        }

        try {
            // Waits with no timeout. An interrupt is rethrown as IOException, which OkHttp reports
            // as a failed call.
            latch.await()
        } catch (e: InterruptedException) {
            throw IOException(e)
        }

        // Each path clears the other reference, so after one callback only one of error or
        // tokenDetails is set; the error is checked first.
        if (error.get() != null) {
            throw IOException(error.get())
        }

        if (tokenDetails.get() != null) {
            // for general authentication
            builder.removeHeader(StringTable.get(62907))
            builder.header(StringTable.get(62907), StringTable.get(62908) + tokenDetails.get()!!.idToken)
        }

        return chain.proceed(builder.build())
    }

    /**
     * Implementations must call onTokenAcquired or onError at least once; otherwise intercept
     * never returns.
     */
    abstract fun getToken(listener: TokenResultListener)
}
