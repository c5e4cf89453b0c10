/*
 * Supplies shared HTTP settings: an API base URL from SDK configuration, and a TLS context built
 * on the platform's default trust manager. The trust manager and SSL context are both built once
 * in the constructor, and the getters only return them. Construction throws IllegalStateException
 * unless the factory yields exactly one X509 trust manager.
 */
package com.velsario.iksdk.core.httpconfig

import com.velsario.iksdk.core.VelsaRioSDK
import java.io.IOException
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.strings2.StringTable

abstract class SharedHttpConfiguration : HttpConfiguration {
    @Throws(IOException::class)
    override fun getBaseUrl(): String = VelsaRioSDK.getInstance().configurationDataSource.configuration.apiBaseUrl ?: StringTable.a(14371)

    private val x509TrustManager: X509TrustManager
    private val sslContext: SSLContext

    init {
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)

        // A null key store makes the factory use the platform's default trusted certificates.
        tmf.init(null as KeyStore?)
        val trustManagers = tmf.trustManagers
        // This is null when there are zero or several managers, which sends construction to the
        // throwing branch.
        val x509TrustManager = trustManagers.singleOrNull()

        when (x509TrustManager) {
            is X509TrustManager -> {
                this.x509TrustManager = x509TrustManager

                val protocol = StringTable.a(14369)
                sslContext = SSLContext.getInstance(protocol)
                sslContext.init(null, arrayOf<TrustManager>(this.x509TrustManager), null)
            }
            else -> {
                val trustManagersArrayString = trustManagers.contentToString()

                val illegalStateExceptionPrefix = StringTable.a(14367)

                throw IllegalStateException("$illegalStateExceptionPrefix$trustManagersArrayString")
            }
        }
    }

    override fun getClientSSLContext(): SSLContext = sslContext

    override fun getTrustManager(): X509TrustManager = x509TrustManager
}
