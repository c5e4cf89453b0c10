/*
 * Wraps each OkHttp call so that, off Wi-Fi, a network failure triggers SIM/APN reconfiguration
 * and a retried request. Wi-Fi requests pass straight through. Otherwise the request is sent once,
 * and on IOException the interceptor blocks while configureSimIfWithinWindow runs. It maps that
 * outcome to an APNCheckState and logs the event. Then it retries with backoff for Fixed or NA, or
 * rethrows the original exception.
 */
package com.velsario.iksdk.device.sim.apn.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.data.error.SimError
import com.velsario.iksdk.device.sim.data.error.mapToApnCheckState
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import app.strings2.StringTable

class APNCheckInterceptor(
    private val context: Context,
    private val simConfigurationUtils: SimConfigurationUtils,
    private val logger: Logger,
    private val dispatcherProvider: DispatcherProvider,
    private val logApnCorrectionUtils: LogApnCorrectionUtils
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Skip APN check if connected to Wi-Fi
        if (isDeviceOnWifi()) {
            return chain.proceed(originalRequest)
        }

        logger.debug("${StringTable.get(22006)}$originalRequest")

        try {
            return chain.proceed(originalRequest)
        } catch (e: IOException) {
            // runBlocking is needed because intercept is synchronous while configuration and the
            // backoff delays are suspend calls; the caller's thread stays blocked for the whole
            // recovery.
            return runBlocking(dispatcherProvider.io) {
                val result: Result<Pair<APNCheckState, *>> =
                    simConfigurationUtils.configureSimIfWithinWindow(true)

                // A SimError failure maps to its own state and any other throwable to Failed with
                // an unknown error; on success the state is the pair's first element.
                val apnCheckState = result.exceptionOrNull()?.let { throwable ->
                    if (throwable is SimError) {
                        throwable.mapToApnCheckState()
                    } else {
                        APNCheckState.Failed(SimError.SimApnUnknownError())
                    }
                } ?: result.getOrThrow().first

                logApnCorrectionUtils.logApnCorrectionEvent(apnCheckState, StringTable.get(6275))

                // Only Fixed and NA lead to retries; every other state rethrows the first
                // IOException, not a later one.
                if (apnCheckState == APNCheckState.Fixed || apnCheckState == APNCheckState.NA) {
                    logger.debug(StringTable.get(6277))
                    retryRequest(chain)
                } else {
                    logger.error(StringTable.get(6276))
                    throw e
                }
            }
        }
    }

    private suspend fun retryRequest(chain: Interceptor.Chain): Response {
        var exception: IOException? = null
        var attempt = 0
        // At most three sends, and the wait doubles after each failure: 2s, then 4s, then 8s. A
        // run that fails every time sleeps 14s in total, including the delay after the last try.
        while (attempt < 3) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                exception = e
                attempt++
                delay((1 shl attempt) * 1000L) // Exponential backoff: 2s, 4s, 8s
            }
        }
        logger.error("${StringTable.get(22000)}$attempt${StringTable.get(22001)}")
        // Rethrows the last failure caught in the loop.
        throw exception
            ?: IOException("${StringTable.get(22002)}$attempt${StringTable.get(22003)}")
    }

    private fun isDeviceOnWifi(): Boolean {
        return try {
            val connectivityManager = context.getSystemService(StringTable.get(21996)) as ConnectivityManager
            // No active network or no capabilities counts as not Wi-Fi, so the APN recovery path
            // stays active.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            StringTable.register(APNCheckInterceptor::class.java, 1804)
        }

        const val MAX_RETRY = 0
    }
}
