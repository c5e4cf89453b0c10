/*
 * Assembles the OkHttp clients from one builder made by createClientBuilder: buildDefaultClient
 * builds it as is, while buildClient appends the SDK's auth refresh, its extra interceptors and
 * the authenticating interceptor, then sets the socket factory and trust manager from the
 * HttpConfiguration that provideHttpConfiguration supplies.
 */
package app.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.velsario.iksdk.core.NonTopHttpConfiguration
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.AuthenticatingInterceptor
import com.velsario.iksdk.core.auth.data.AuthRefreshInterceptor
import com.velsario.iksdk.core.httpconfig.HttpConfiguration
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app's HTTP clients: one shared builder (Chucker and logging interceptors), the plain client
 * over it, and the client that calls the SDK's services, signed in and over the configuration's
 * TLS set-up as the SDK's own Retrofit builder does it.
 */
object NetworkModule {

    fun createClientBuilder(chuckerInterceptor: ChuckerInterceptor, interceptor: HttpLoggingInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(chuckerInterceptor).addInterceptor(interceptor)

    fun buildDefaultClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    /**
     * Adds to the builder it is given rather than to a copy, so a client built later from the same
     * builder also carries these interceptors. Application interceptors run in the order added, so
     * Chucker and logging sit outermost and see each request before the auth interceptors change
     * it.
     */
    fun buildClient(builder: OkHttpClient.Builder, sdk: VelsaRioSDK, configuration: HttpConfiguration): OkHttpClient {
        builder.addInterceptor(AuthRefreshInterceptor(authProvider = sdk.authentication))
        // A null interceptor list from the SDK adds nothing.
        sdk.interceptors?.forEach { builder.addInterceptor(it) }
        return builder.addInterceptor(AuthenticatingInterceptor(sdk.authentication))
            .sslSocketFactory(configuration.clientSSLContext.socketFactory, configuration.trustManager)
            .build()
    }

    fun provideHttpConfiguration(): HttpConfiguration = NonTopHttpConfiguration()
}
