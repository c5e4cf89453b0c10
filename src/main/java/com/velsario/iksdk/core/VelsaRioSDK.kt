/*
 * Builds one process-wide SDK instance and then provides the HTTP plumbing and device sessions
 * that depend on its authentication. The expected order is configureSDK(), then the Builder's
 * with* setters or fields, then apply(); only after that does getInstance() return a value.
 * apply() checks the required data sources, resolves OpenID settings from the configured issuer,
 * and combines a Cognito handler and a central handler into a DualAuthHandler. That
 * DualAuthHandler becomes the instance's authentication. Each Retrofit the instance builds wraps a
 * fresh OkHttpClient with that authentication's interceptors and uses the shared executor for
 * callbacks.
 */
package com.velsario.iksdk.core

import com.velsario.iksdk.core.auth.AuthenticatingInterceptor
import com.velsario.iksdk.core.auth.AuthenticationHandler
import com.velsario.iksdk.core.auth.CentralAuthHandler
import com.velsario.iksdk.core.auth.DualAuthHandler
import com.velsario.iksdk.core.auth.OauthAuthenticationHandler
import com.velsario.iksdk.core.auth.OpenIdConfigurationResolver
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.auth.data.AuthRefreshInterceptor
import com.velsario.iksdk.core.auth2.DefaultSessionDataSource
import com.velsario.iksdk.core.auth2.DefaultTokenDataSource
import com.velsario.iksdk.core.auth2.SessionDataSource
import com.velsario.iksdk.core.auth2.TokenDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.exceptions.DeviceInitializationException
import com.velsario.iksdk.core.exceptions.InvalidSDKConfigurationException
import com.velsario.iksdk.core.exceptions.SDKAlreadyConfiguredException
import com.velsario.iksdk.core.httpconfig.HttpConfiguration
import com.velsario.iksdk.core.io.cognito.CognitoConfigurationApi
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.io.transactionservice.TransactionApi
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.log.audit.AuditLogger
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.options.AuthenticationOptions
import com.velsario.iksdk.core.storage.SecureStorage

import app.strings2.StringTable

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.function.Supplier

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

/**
 * Constructing this directly bypasses the singleton but still reconfigures AuditLogger through the
 * init block.
 */
class VelsaRioSDK(
    val secureStorage: SecureStorage,
    val configurationDataSource: ConfigurationDataSource,
    val profileDataSource: ProfileDataSource,
    val paymentDatasource: PaymentDatasource,
    val merchantStatusDatasource: MerchantStatusDatasource,
    val authentication: AuthenticationHandler,
    val logger: Logger,
    val interceptors: List<Interceptor>?,
) {
    companion object {
        /**
         * Only Builder.apply assigns this, and it does so as its final step, so a failure anywhere
         * earlier in apply leaves it null.
         */
        private var instance: VelsaRioSDK? = null

        @JvmStatic
        val executor: ExecutorService = Executors.newCachedThreadPool()

        @JvmStatic
        fun configureSDK(authOptions: SdkAuthOptions? = null): Builder {
            if (instance != null) throw SDKAlreadyConfiguredException()
            return Builder(authOptions)
        }

        @JvmStatic
        fun getInstance() = instance!!
    }

    /**
     * Configuration flag for central authentication.
     */
    var isCentralAuthEnabled: Boolean = false
        private set

    /**
     * The parameter defaults to false, so calling this with no argument turns central auth off.
     */
    fun setCentralAuthEnabled(isCentralAuthEnabled: Boolean = false) {
        this.isCentralAuthEnabled = isCentralAuthEnabled
    }

    init {
        // Runs on every construction, so the most recently built instance's storage and profile
        // source are the ones AuditLogger holds.
        AuditLogger.configure(secureStorage, profileDataSource)
    }

    @Throws(IOException::class)
    private fun getTransactionServiceApi(deviceFactory: DeviceFactory): TransactionApi {
        return getRetrofitBuilder(deviceFactory, null, null).create(TransactionApi::class.java)
    }

    fun closeActiveDeviceSession() {
        DeviceSession.instance?.close()
    }

    /**
     * Returns a fully built Retrofit, not a builder, and creates a new OkHttpClient on each call.
     * Interceptors run in the order they are added: AuthRefreshInterceptor, then the caller's
     * interceptors, then AuthenticatingInterceptor.
     */
    @Throws(IOException::class)
    fun getRetrofitBuilder(
        deviceFactory: DeviceFactory?,
        httpConfiguration: HttpConfiguration?,
        baseUrl: String?
    ): Retrofit {
        val builder = OkHttpClient.Builder().addInterceptor(
            AuthRefreshInterceptor(authProvider = authentication)
        )
        interceptors?.forEach { builder.addInterceptor(it) }

        builder.addInterceptor(AuthenticatingInterceptor(authentication))

        // apply returns the OkHttpClient.Builder itself, so client is still a builder until
        // build() is called below.
        val client = builder.apply {
                callTimeout(35, TimeUnit.SECONDS)
                connectTimeout(35, TimeUnit.SECONDS)
                readTimeout(35, TimeUnit.SECONDS)
                writeTimeout(35, TimeUnit.SECONDS)
            }

        // An explicit httpConfiguration wins for both TLS and URL, and the baseUrl argument is
        // then ignored. Otherwise deviceFactory supplies TLS, and its URL is used only when
        // baseUrl is null. With deviceFactory set and both other arguments null, the URL is
        // deviceFactory.httpConfiguration.baseUrl.
        val finalBaseUrl = if (httpConfiguration != null) {
            client.sslSocketFactory(
                httpConfiguration.clientSSLContext.socketFactory,
                httpConfiguration.trustManager
            )
            httpConfiguration.baseUrl
        } else {
            deviceFactory?.apply {
                client.sslSocketFactory(
                    this.httpConfiguration.clientSSLContext.socketFactory,
                    this.httpConfiguration.trustManager
                )
            }
            baseUrl ?: deviceFactory?.httpConfiguration?.baseUrl
        }

        return Retrofit.Builder()
            .client(client.build())
            .baseUrl(finalBaseUrl!!)
            .callbackExecutor(executor)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun isLoggedIn(): Boolean = authentication.isLoggedIn()

    @Throws(DeviceInitializationException::class)
    fun openDeviceSession(deviceFactory: DeviceFactory): DeviceSession {
        return try {
            DeviceSession.create(
                deviceFactory.create(this),
                getTransactionServiceApi(deviceFactory),
                logger,
            )!!
        } catch (e: IOException) {
            throw DeviceInitializationException(StringTable.get(66950), e)
        }
    }

    /**
     * Fields are public and can be set directly or through the chaining with* methods, and a later
     * assignment overwrites an earlier one.
     */
    class Builder(private val authOptions: SdkAuthOptions? = null) {

        var secureStorageSupplier: Supplier<SecureStorage>? = null
        var configurationDataSource: ConfigurationDataSource? = null
        var profileDataSource: ProfileDataSource? = null
        var paymentDataSource: PaymentDatasource? = null
        var merchantStatusDatasource: MerchantStatusDatasource? = null
        var loggerSupplier: Supplier<Logger>? = null
        var interceptors: List<Interceptor>? = null
        /**
         * Starts from the stores in the authOptions passed to the constructor.
         * withSessionDataSource or withTokenDataSource can replace them, and apply falls back to
         * default stores only when they are still null.
         */
        var sessionDataSource: SessionDataSource? = authOptions?.sessionStore
        var tokenDataSource: TokenDataSource? = authOptions?.tokenStore

        /**
         * Extracts the base URL (scheme + host) from an OpenID Connect issuer URL.
         *
         * @param issuer The OpenID Connect issuer URL
         * @return The base URL (scheme + host)
         */
        @Throws(URISyntaxException::class)
        private fun parseBaseUrlFromIssuer(issuer: String): String {
            // Port, path and query are dropped. Only the scheme and host survive, joined by a
            // separator taken from StringTable.
            val url = URI(issuer)
            return "${url.scheme}${StringTable.get(78011)}${url.host}"
        }

        /**
         * Extracts the User Pool ID from an OpenID Connect issuer URL.
         *
         * The issuer URL typically follows the pattern:
         * https://cognito-idp.[region].amazonaws.com/[user_pool_id]
         *
         * @param issuer The OpenID Connect issuer URL
         * @return The User Pool ID extracted from the path
         */
        @Throws(URISyntaxException::class)
        private fun parseUserPoolIdFromIssuer(issuer: String): String {
            val url = URI(issuer)
            // Takes the issuer's path and replaces every occurrence of one StringTable string with
            // another.
            return url.path.replace(StringTable.get(78013), StringTable.get(78014))
        }

        @Throws(IOException::class)
        fun apply() {
            println(StringTable.get(78016))
            require(secureStorageSupplier != null) { StringTable.get(78026) }
            require(configurationDataSource != null) { StringTable.get(78025) }
            require(profileDataSource != null) { StringTable.get(78024) }
            require(paymentDataSource != null) { StringTable.get(78023) }
            require(merchantStatusDatasource != null) { StringTable.get(78022) }

            // The storage supplier can be invoked up to four times: here, and again for the
            // default token store, the default session store and the default SdkAuthOptions when
            // those are absent.
            val stg = secureStorageSupplier!!.get()
            // A supplier that returns null fails here with NullPointerException instead of falling
            // back to ConsoleLogger.
            val logger = if (loggerSupplier != null) loggerSupplier!!.get()!! else ConsoleLogger()
            val httpBuilder = OkHttpClient.Builder()
                .callTimeout(35, TimeUnit.SECONDS)
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
            // Built before any interceptor is added, so the OpenID Retrofit below carries only the
            // 35-second timeouts.
            val httpClient = httpBuilder.build()

            // configuration is read once per field, so all three values come from separate
            // calls.
            val authOptions = AuthenticationOptions(
                configurationDataSource!!.configuration.redirectUrl,
                configurationDataSource!!.configuration.clientId,
                configurationDataSource!!.configuration.issuer
            )
            // A malformed issuer makes URI throw URISyntaxException in either parse method, which
            // is rethrown as InvalidSDKConfigurationException before any instance is stored.
            val openIdConfigurationResolver = try {

                val cognitoRetrofit = Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(parseBaseUrlFromIssuer(authOptions.issuer))
                    .callbackExecutor(executor)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                OpenIdConfigurationResolver(
                    cognitoRetrofit.create(CognitoConfigurationApi::class.java),
                    parseUserPoolIdFromIssuer(authOptions.issuer),
                    logger,
                    interceptors
                )
            } catch (err: URISyntaxException) {
                throw InvalidSDKConfigurationException(StringTable.get(78021), err)
            }

            // A store from the constructor's authOptions or withTokenDataSource takes priority
            // over the default.
            val tokenDataSource = tokenDataSource ?: DefaultTokenDataSource(secureStorageSupplier!!.get())

            val sessionDataSource = sessionDataSource ?: DefaultSessionDataSource(secureStorageSupplier!!.get())

            val oauthHandler = OauthAuthenticationHandler(
                secureStorage = stg,
                authenticationOptions = authOptions,
                profileDataSource = profileDataSource!!,
                sessionDataSource = sessionDataSource,
                tokenDatasource = tokenDataSource,
                openIdConfigurationResolver = openIdConfigurationResolver,
                logger = logger
            )

            // Create default SdkAuthOptions if not initially set
            var finalSdkAuthOptions = this.authOptions
            // Without caller-supplied SdkAuthOptions, the Cognito side is oauthHandler and the
            // central side is a CentralAuthHandler sharing the same token and session stores.
            if (finalSdkAuthOptions == null){
                val builder = SdkAuthOptions.Builder(secureStorageSupplier!!.get())
                    .withCognitoAuth(oauthHandler)

                val centralDataSource = CentralAuthHandler(
                    configuration =  configurationDataSource!!,
                    profileDataSource =  profileDataSource!!,
                    tokenDataSource = tokenDataSource,
                    sessionDataSource = sessionDataSource
                )

                finalSdkAuthOptions = builder.withCentralAuth(centralDataSource).build()
            }

            // This handler becomes the instance's authentication, so every client from
            // getRetrofitBuilder refreshes and authenticates through it.
            val sdkAuthHandler = DualAuthHandler(
                cognito = finalSdkAuthOptions.cognitoAuth,
                central =  finalSdkAuthOptions.centralAuth
            )

            httpBuilder.addInterceptor(AuthRefreshInterceptor(authProvider = sdkAuthHandler))
            interceptors?.forEach { httpBuilder.addInterceptor(it) }

            // Because this is the last statement, configureSDK can be called again after any
            // exception thrown above.
            instance = VelsaRioSDK(
                secureStorage = stg,
                configurationDataSource = configurationDataSource!!,
                profileDataSource = profileDataSource!!,
                paymentDatasource = paymentDataSource!!,
                merchantStatusDatasource = merchantStatusDatasource!!,
                authentication = sdkAuthHandler,
                logger = logger,
                interceptors = interceptors,
            )
        }

        fun withSecureStorage(storage: Supplier<SecureStorage>): Builder {
            secureStorageSupplier = storage
            return this
        }

        fun withConfigurationDataSource(dataSource: ConfigurationDataSource): Builder {
            configurationDataSource = dataSource
            return this
        }

        fun withProfileDataSource(dataSource: ProfileDataSource): Builder {
            profileDataSource = dataSource
            return this
        }

        fun withPaymentDataSource(paymentDataSource: PaymentDatasource): Builder {
            this.paymentDataSource = paymentDataSource
            return this
        }

        fun withMerchantStatusDataSource(merchantStatusDatasource: MerchantStatusDatasource): Builder {
            this.merchantStatusDatasource = merchantStatusDatasource
            return this
        }

        fun withLogger(loggerSupplier: Supplier<Logger>): Builder {
            this.loggerSupplier = loggerSupplier
            return this
        }

        /**
         * Replaces rather than appends. The list is passed to the OpenID resolver and added to
         * every client built by getRetrofitBuilder.
         */
        fun withNetworkInterceptors(interceptors: List<Interceptor>): Builder {
            this.interceptors = interceptors
            return this
        }

        fun withTokenDataSource(tokenDataSource: TokenDataSource): Builder {
            this.tokenDataSource = tokenDataSource
            return this
        }

        fun withSessionDataSource(sessionDataSource: SessionDataSource): Builder {
            this.sessionDataSource = sessionDataSource
            return this
        }
    }
}
