/*
 * Binds the SDK's storage, profile, payment and merchant-status services as singletons, plus the
 * two SDK entry objects. `MutableConfigurationDatasource` is exposed here as `SdkConfiguration`,
 * and both remote datasources receive it together with the app logger. The profile datasource is
 * built on the singleton `SecureStorage`, and non-secure storage uses the `Dispatcher` singleton
 * from `AppModule`.
 */
package ik.emerge.velsario.di

import android.content.Context
import com.belrirex.sdk.entry.EmergeSDK
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.io.ecommservice.paymentservice.impl.DefaultPaymentDatasource
import com.velsario.iksdk.core.io.statementservice.merchantstatusservice.MerchantStatusDatasource
import com.velsario.iksdk.core.io.statementservice.merchantstatusservice.impl.DefaultMerchantStatusDatasource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.environment.MutableConfigurationDatasource
import javax.inject.Singleton
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger as AppLogger2
import core.DefaultNonSecureStorage
import core.DefaultProfileDatasource
import core.DefaultSecureStorage
import core.Dispatcher
import core.IkhokhaSdk
import core.NonSecureStorage
import core.ProfileDatasource
import core.SdkConfiguration
import core.SecureStorage

@Module
@InstallIn(SingletonComponent::class)
object SdkModule {


    /**
     * This is the same class that `EmergeAppModule` exposes as `EmergeConfigurationDataSource`.
     */
    @Provides
    @Singleton
    fun providesConfiguration(
        defaultDatasource: MutableConfigurationDatasource
    ) : SdkConfiguration = defaultDatasource

    @Provides
    @Singleton
    fun providesSecureStorage(@ApplicationContext context : Context, logger : AppLogger2) : SecureStorage {
        return DefaultSecureStorage(context,logger)
    }

    /**
     * The profile datasource reads and writes through the single `SecureStorage` instance provided
     * above.
     */
    @Provides
    @Singleton
    fun providesProfileDatasource(storage : SecureStorage) : ProfileDatasource {
        return DefaultProfileDatasource(storage)

    }

    @Provides
    @Singleton
    fun providesPaymentDatasource(logger: AppLogger2,configuration: SdkConfiguration) : PaymentDatasource {
        return DefaultPaymentDatasource(configuration,logger)

    }

    @Provides
    @Singleton
    fun providesNonSecureStorage(@ApplicationContext context : Context,
                                 dispatcher : Dispatcher
    ) : NonSecureStorage {
        return DefaultNonSecureStorage(context,dispatcher)
    }

    @Provides
    @Singleton
    fun providesMerchantDatasource(logger: AppLogger2,
                                   configuration: SdkConfiguration) : MerchantStatusDatasource {
        return DefaultMerchantStatusDatasource(configuration,logger)
    }

    /**
     * The result of the SDK's static accessor at first injection is cached for the life of the
     * component. The same holds for `EmergeSDK` below.
     */
    @Provides
    @Singleton
    fun providesVelsarioSDK() : IkhokhaSdk {
        return IkhokhaSdk.get()
    }

    @Provides
    @Singleton
    fun providesEmergeSDK() : EmergeSDK {
        return EmergeSDK.getInstance()
    }


}
