/*
 * Builds the two SDK singletons by hand. put stores a VelsaRio SDK made of proxies only when none
 * exists yet, then always sets a new Emerge SDK over a fixed local configuration and the given
 * server. The server is a dynamic proxy whose every API method returns a Call proxy; only
 * getMyWallet's enqueue ever calls back, and only when the wallet supplier gives text.
 */
package ik.emerge.velsario.start

import android.os.Handler
import android.os.Looper
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi
import com.belrirex.sdk.vend.wallet.data.AppGetWalletResponse
import com.google.gson.Gson
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.log.ConsoleLogger
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The SDKs that App Startup's set-up would make (it stops at a hidden string, README), put in place so
 * that the screens get through their injection: a VelsaRio SDK whose parts are never called, and an
 * Emerge SDK on a local environment and the given merchant server.
 */
internal object SdkInPlace {

    /**
     * Fixed answers, with every address on localhost.
     */
    private val configuration = object : EmergeConfigurationDataSource {
        override fun sessionDetails() = UserSessionDetails("session", 1)
        override val credentials = Credentials("app", "secret")
        override val environment = Environment("http://localhost/", "http://localhost/", appId = "app",
            sha1Password = "secret", statementDomain = "localhost", statementUrl = "http://localhost/")
    }

    /**
     * Every call, toString, equals and hashCode included, throws UnsupportedOperationException
     * named after the method, so any use of a part shows which method was reached.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(SdkInPlace::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * The merchant server: each call is sent and never answers, but getMyWallet once [wallet] gives a
     * wallet (answered on the main thread, as on a device).
     */
    fun server(wallet: () -> String? = { null }): MerchantServerApi =
        Proxy.newProxyInstance(SdkInPlace::class.java.classLoader, arrayOf(MerchantServerApi::class.java)) { _, api, _ ->
            Proxy.newProxyInstance(SdkInPlace::class.java.classLoader, arrayOf(Call::class.java)) { call, m, args ->
                val answer = wallet()
                // api is the MerchantServerApi method called and m the Call method; the supplier
                // is asked on every Call method, so the answer is the one current then.
                if (m.name == "enqueue" && api.name == "getMyWallet" && answer != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = args[0] as Callback<AppGetWalletResponse>
                    // Posted rather than called, so the callback runs only when the main looper is
                    // idled.
                    Handler(Looper.getMainLooper()).post {
                        callback.onResponse(call as Call<AppGetWalletResponse>,
                            Response.success(Gson().fromJson(answer, AppGetWalletResponse::class.java)))
                    }
                }
                // Every other Call method, execute and enqueue included, returns null.
                if (m.name == "isCanceled" || m.name == "isExecuted") false else null
            }
        } as MerchantServerApi

    fun put(server: MerchantServerApi) {
        // A failing getInstance is taken to mean no instance exists, so one VelsaRio SDK is kept
        // for every later test in the process.
        if (runCatching { VelsaRioSDK.getInstance() }.isFailure) {
            val sdk = VelsaRioSDK(unused(), unused(), unused(), unused(), unused(), unused(), ConsoleLogger(), null)
            // A static field, hence null as the receiver.
            VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, sdk)
        }
        // Replaced on every call, unlike the VelsaRio SDK.
        EmergeSDK.setInstance(EmergeSDK(configuration, server, RuntimeEnvironment.getApplication(), 0))
    }
}
