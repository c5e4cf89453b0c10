/*
 * Factory functions that build the authentication layer's objects and return them under their
 * interface types, so callers hold FileStore, SoapClient, AuthDataSource and SessionDataSource
 * rather than the concrete classes. Nothing is cached, and each call constructs a new object. When
 * wiring auth, build the SOAP client first, because createAuthDataSource takes a SoapClient as an
 * argument.
 */
package auth.di

import android.content.Context
import com.belrirex.sdk.auth.AuthDataSource
import com.belrirex.sdk.auth.MerchantServerAuthDataSource
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.io.soap.MerchantServerSoapClient
import com.belrirex.sdk.io.soap.SoapClient
import com.velsario.iksdk.core.auth2.SessionDataSource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.storage.SecureStorage
import app.storage4.FileStore
import app.gate.FeatureToggle
import ik.emerge.velsario.auth.MigrationSessionDataSource
import settings.FeatureFlagStore
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import app.storage.TextFileWriter

/**
 * The object has no fields. createSessionDataSource receives (storage, context, settings) but
 * passes them on as (storage, settings, context), so a change to either signature must keep that
 * mapping in step.
 */
object AuthModule {

    /**
     * Responsible for creating the auth storage.
     */
    fun createAuthStorage(context: Context, logger: Logger): FileStore {
        // A new TextFileWriter is built on every call, so two callers get separate writer objects,
        // not a shared one.
        return TextFileWriter(context, logger)
    }

    /**
     * Responsible for creating the feature toggle.
     */
    fun createFeatureToggle(featureFlagRepository: FeatureFlagRepository) = FeatureToggle(featureFlagRepository)

    /**
     * Responsible for creating the SOAP Client.
     */
    fun createSoapClient(): SoapClient = MerchantServerSoapClient()

    /**
     * Responsible for creating the auth data source.
     */
    fun createAuthDataSource(
        configDataSource: EmergeConfigurationDataSource,
        soapClient: SoapClient,
        dispatcherProvider: EmergeDispatcherProvider
    ): AuthDataSource = MerchantServerAuthDataSource(configDataSource, soapClient, dispatcherProvider)

    /**
     * Create DataSources
     */
    fun createSessionDataSource(
        dataStore: SecureStorage,
        context: Context,
        emergeSettings: EmergeSettings
    ): SessionDataSource = MigrationSessionDataSource(dataStore, emergeSettings, context)
}
