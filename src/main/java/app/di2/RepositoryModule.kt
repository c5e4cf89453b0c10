/*
 * Turns the app's dependencies into repository and data-source objects, each returned as the
 * interface its callers use instead of its concrete class. Every function constructs a new
 * instance per call and mostly passes its arguments straight through. Coroutine scopes, APIs and
 * settings are therefore shared only when the caller supplies the same objects. A few functions do
 * more. One builds its own scope and helpers, one casts its settings argument, and one reads the
 * session from the login repository at build time. Two functions both provide an
 * EMVConfigDataSource, so which implementation a caller gets depends on the function it calls.
 */
package app.di2

import android.content.Context
import app.analytics.AlertsService
import app.connector.ContextPair
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothConnectionRepositoryImpl
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.mvi.cleanarch.data.repositories.ShoppingCartRepositoryImpl
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2
import ik.emerge.velsario.home.CashAdvanceRepository
import ik.emerge.velsario.home.HomeRepositoryImpl
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.login.data.repositories.LoginRepositoryImpl
import ik.emerge.velsario.manage.BalanceSource
import ik.emerge.velsario.mvi.cleanarch.data.repositories.ManageBusinessRepositoryImpl
import ik.emerge.velsario.manage.TransactionSource
import ik.emerge.velsario.manage.businessanalytics.data.repositories.BusinessAnalyticsRepositoryImpl
import ik.emerge.velsario.manage.data.repositories.DailyBalanceRepositoryImpl
import app.di.notification.emerge.velsario.environment.EnvironmentPreferences
import ik.emerge.velsario.payments.card.datects.data.repositories.CardTransactionRepository
import ik.emerge.velsario.payments.card.datects.data.repositories.DatectsTransactionRepositoryImpl
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneCounterRepository
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkRepository
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkRepositoryImpl
import ik.emerge.velsario.products.data.repositories.ProductRepository
import ik.emerge.velsario.products.data.repositories.ProductsRepositoryImpl
import ik.emerge.velsario.settings.ProfileSettingsRepository
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import ik.emerge.velsario.splashscreen.data.repository.SplashRepositoryImpl
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoEnvironmentConfig
import ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepository
import ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepositoryImpl
import ik.emerge.velsario.tutorial.data.repositories.TutorialRepository
import ik.emerge.velsario.tutorial.data.repositories.TutorialRepositoryImpl
import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository
import ik.emerge.velsario.vend.data.repositories.VasProductsRepositoryImpl
import app.emv.EmvConfigStore
import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI
import app.transaction.dao.TransactionDao
import prepaid.AirtimeDenominationMapper
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils
import device.DeviceInfoReader
import device.DeviceInfoSource
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import items.ItemRepositoryImpl
import items.NotificationRepository
import repository.DataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import settings.FeatureFlagStore
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.servicescommon.analytics.AnalyticsManager

object RepositoryModule {

    /**
     * Takes no arguments, so each call yields an independent DeviceInfoReader.
     */
    fun provideDeviceInfoSource(): DeviceInfoSource = DeviceInfoReader()

    /**
     * Returns a TransactionSource backed by ManageBusinessRepositoryImpl. Its refund-details load
     * runs on the dispatcher and asks the SDK instance that sdk is (EmergeSDK.getInstance); the
     * More tab's refund lookup opens no menu item, so its tracker is an empty one.
     */
    fun providePaymentDatasource2(
        context: Context,
        sdk: EmergeSDK,
        dispatcherProvider: CoroutineDispatcher
    ): TransactionSource {
        // CoroutineScope(dispatcherProvider) adds a fresh Job, so this repository's coroutines can
        // be cancelled without touching any other scope; the AnalyticsManager and
        // LocalFeatureFlagRepository are also created here rather than taken from the caller.
        return ManageBusinessRepositoryImpl(
            context,
            CoroutineScope(dispatcherProvider),
            AnalyticsManager(),
            LocalFeatureFlagRepository(context)
        )
    }

    /**
     * The constructor receives them by position: context, the CoroutineScope value, then the
     * CoroutineDispatcher value.
     */
    fun provideSendPayLinkRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher
    ): SendPayLinkRepository {
        return SendPayLinkRepositoryImpl(
            context,
            coroutineScope,
            dispatcher
        )
    }

    fun provideHomeRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        service: PersistentHelper2,
        datasource: FeatureFlagStore
    ): CashAdvanceRepository {
        // Built as HomeRepositoryImpl but exposed only as CashAdvanceRepository; the
        // FeatureFlagStore goes in last, after the PersistentHelper2.
        return HomeRepositoryImpl(
            context,
            coroutineScope,
            dispatcher,
            service,
            datasource
        )
    }

    fun provideSplashRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        loginRepository: AuthRepository,
        featureFlagStore: FeatureFlagRepository,
        analyticsService: AlertsService,
        simConfigurationUtils: SimConfigurationUtils,
        logApnCorrectionUtils: LogApnCorrectionUtils,
        googleServicesConfig: CrashlyticsLogger
    ): SplashRepository {
        // The first six arguments are positional, with googleServicesConfig sixth even though it
        // is the last parameter above; the two SIM utilities are passed by name, so they bind to
        // the constructor parameters of those names wherever those sit.
        return SplashRepositoryImpl(
            context,
            coroutineScope,
            loginRepository,
            featureFlagStore,
            analyticsService,
            googleServicesConfig,
            simConfigurationUtils = simConfigurationUtils,
            logApnCorrectionUtils = logApnCorrectionUtils
        )
    }

    fun provideShoppingCartRepository(
        coroutineScope: CoroutineScope,
        profileSettingsRepository: ProfileSettingsRepository
    ): CartRepository2 {
        // The cast requires the supplied ProfileSettingsRepository to also be a
        // ProfileDeviceSettings; any other implementation makes this call throw
        // ClassCastException.
        return ShoppingCartRepositoryImpl(
            coroutineScope,
            profileSettingsRepository as ik.emerge.velsario.settings.ProfileDeviceSettings,
        )
    }

    fun provideProductsRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        productsApi: ProductsAPI
    ): ProductRepository {
        // ProductsAPI is the only network dependency here and goes in last, after context and
        // scope.
        return ProductsRepositoryImpl(
            context,
            coroutineScope,
            productsApi
        )
    }

    fun provideTransactionHistoryRepository(
        context: Context,
        scope: CoroutineScope,
        api: VelsarioAppApi,
        settings: EmergeSettings
    ): TransactionHistoryRepository {
        // Takes a VelsarioAppApi and an EmergeSettings, both types that NetworkModule builds, in
        // the same order as the parameters.
        return TransactionHistoryRepositoryImpl(
            context,
            scope,
            api,
            settings
        )
    }

    /**
     * Business analytics and daily balance both read through the same VelsarioAppApi type.
     */
    fun provideBusinessAnalyticsRepository(
        api: VelsarioAppApi,
        scope: CoroutineScope
    ): DataSource {
        // Exposed only as DataSource, and the constructor takes the api before the scope.
        return BusinessAnalyticsRepositoryImpl(
            api,
            scope
        )
    }

    fun provideDailyBalanceRepository(
        api: VelsarioAppApi
    ): BalanceSource {
        // Unlike the analytics repository, this one receives no coroutine scope, only the api.
        return DailyBalanceRepositoryImpl(
            api
        )
    }

    /**
     * The constructor order differs from this parameter list: analyticsService and logger come
     * before coroutineScope.
     */
    fun provideLoginRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        analyticsService: AlertsService,
        logger: Logger,
        featureFlagStore: FeatureFlagRepository,
        gservicesConfig: CrashlyticsLogger,
        connector: ContextPair
    ): AuthRepository {
        // The ContextPair connector is passed last, after the Crashlytics logger.
        return LoginRepositoryImpl(
            context,
            analyticsService,
            logger,
            coroutineScope,
            featureFlagStore,
            gservicesConfig,
            connector
        )
    }


    fun provideEmvConfigDataSource(context: Context): EMVConfigDataSource {
        // EmvConfigStore needs only the context, unlike the other EMVConfigDataSource provider
        // below.
        return EmvConfigStore(context)
    }

    fun provideMirivoEmvConfigDataSource(
        context: Context,
        featureFlagStore: FeatureFlagStore,
        settingsPreferences: EnvironmentPreferences,
    ): EMVConfigDataSource {
        // This EMVConfigDataSource also reads feature flags and environment preferences, so it
        // needs both in addition to the context.
        return MirivoEnvironmentConfig(
            context,
            featureFlagStore,
            settingsPreferences
        )
    }

    fun provideFeatureRepository(dao: TransactionDao): NotificationRepository {
        // The DAO is wrapped in ItemRepositoryImpl and exposed as NotificationRepository.
        return ItemRepositoryImpl(
            dao
        )
    }

    fun provideDatectsTransactionRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        loginRepository: AuthRepository,
        analyticsService: AlertsService
    ): CardTransactionRepository {
        // getSession() runs once, while this repository is being built, and only its result is
        // passed on; the AuthRepository itself is not handed over, so it must be ready before this
        // provider is called.
        return DatectsTransactionRepositoryImpl(
            context,
            coroutineScope,
            loginRepository.getSession(),
            analyticsService
        )

    }


    fun provideBluetoothConnectionRepository(
        context: Context,
        coroutineScope: CoroutineScope
    ): BluetoothRepository {
        // Only context and scope are needed, and each call returns a separate
        // BluetoothConnectionRepositoryImpl.
        return BluetoothConnectionRepositoryImpl(
            context,
            coroutineScope
        )
    }

    fun provideTapOnPhoneRepository(): TapOnPhoneRepository {
        // Takes no arguments, so each call returns a separate TapOnPhoneCounterRepository.
        return TapOnPhoneCounterRepository()
    }

    fun provideVasProductsRepository(
        context: Context,
        coroutineScope: CoroutineScope,
        mapper: AirtimeDenominationMapper
    ): AirtimeDenominationRepository {
        // The AirtimeDenominationMapper comes from the caller; UtilModule.provideDefaultHelper
        // builds a new one on each call.
        return VasProductsRepositoryImpl(
            context,
            coroutineScope,
            mapper
        )
    }

    fun provideTutorialRepository(
        context: Context,
        coroutineScope: CoroutineScope
    ): TutorialRepository {
        // Needs only context and scope, passed in that order.
        return TutorialRepositoryImpl(
            context,
            coroutineScope
        )
    }

}
