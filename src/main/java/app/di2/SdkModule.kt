/*
 * Supplies the core SDK objects: two SDK instances obtained through getInstance, encrypted and
 * plain storage, and data sources for configuration, profile, payments and merchant status. The
 * configuration provider returns the mutable datasource it is given, typed as
 * ConfigurationDataSource. The payment and merchant status sources take that
 * ConfigurationDataSource as an argument. They therefore see whatever configuration object the
 * caller passes through.
 */
package app.di2

import android.content.Context
import ik.emerge.velsario.auth.MigrationProfileDataSource
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.entry.EmergeSDK
import com.velsario.iksdk.android.common.storage.AndroidEncryptedFileStorage
import com.velsario.iksdk.android.common.storage.AndroidNonSecureStorage
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.io.ecommservice.paymentservice.impl.DefaultPaymentDatasource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.merchantstatus.DefaultMerchantStatusDatasource
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.storage.NonSecureStorage
import com.velsario.iksdk.core.storage.SecureStorage

object SdkModule {

    fun provideConfigurationDataSource(
        datasource: MutableConfigurationDatasource
    ): ConfigurationDataSource {
        return datasource
    }

    fun provideProfileDataSource(
        securestorage: SecureStorage,
        emergeSettings: EmergeSettings,
        context: Context
    ): ProfileDataSource {
        // The profile source is built over SecureStorage, which provideSecureStorage backs with
        // encrypted files.
        return MigrationProfileDataSource(securestorage,emergeSettings,context)
    }

    /**
     * Both SDK providers return whatever getInstance holds instead of building a new object.
     */
    fun provideVelsaRioSdk(): VelsaRioSDK = VelsaRioSDK.getInstance()

    fun provideEmergeSdk(): EmergeSDK = EmergeSDK.getInstance()

    fun provideSecureStorage(
        context: Context,
        logger: Logger
    ): SecureStorage {
        return AndroidEncryptedFileStorage(context, logger)
    }

    fun provideNonSecureStorage(
        context: Context,
        dispatcherProvider: DispatcherProvider
    ): NonSecureStorage {
        return AndroidNonSecureStorage(context, dispatcherProvider)
    }

    fun providePaymentDatasource(
        logger: Logger,
        datasource: ConfigurationDataSource
    ): PaymentDatasource {
        // DefaultPaymentDatasource takes the configuration first and the logger second, the
        // reverse of this function's parameters.
        return DefaultPaymentDatasource(datasource, logger)
    }

    fun provideMerchantStatusDatasource(
        datasource: ProfileDataSource,
        configurationDataSource: ConfigurationDataSource,
        logger: Logger,
    ): MerchantStatusDatasource {
        // Merchant status needs both the profile and the configuration sources, plus the logger.
        return DefaultMerchantStatusDatasource(datasource, configurationDataSource, logger)
    }
}
