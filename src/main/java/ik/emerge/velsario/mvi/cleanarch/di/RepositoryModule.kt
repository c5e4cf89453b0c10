/*
 * Tells Hilt how to build each domain repository interface by constructing its data-layer
 * implementation from dependencies the graph already holds. No method is scoped, so Dagger runs a
 * provider again for each injection point, and each consumer gets its own instance rather than a
 * shared one. Most implementations take the application Context and a CoroutineScope, and some
 * also take the app API, settings, analytics, logging or feature flag sources. The splash and
 * Datects providers take LoginRepository from this same module, so each gets a fresh
 * LoginRepositoryImpl.
 */
package ik.emerge.velsario.mvi.cleanarch.di

import android.content.Context

import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.io.VelsarioAppApi
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.home.HomeRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.local.daos.NotificationDao
import ik.emerge.velsario.mvi.cleanarch.data.mapper.AirtimeDenominationMapper
import ik.emerge.velsario.mvi.cleanarch.data.network.api.ProductsAPI
import ik.emerge.velsario.mvi.cleanarch.data.repositories.BluetoothConnectionRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.BusinessAnalyticsRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.DailyBalanceRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.DatectsTransactionRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.LoginRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.MParticleRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.ManageBusinessRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.MasterPassRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.MerchantStatusRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.NotificationRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.ProductsRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.SendPayLinkRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.ShoppingCartRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.SunmiRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.TapOnPhoneRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.TransactionHistoryRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.TutorialRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.UserAgreementRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.data.repositories.VasProductsRepositoryImpl
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BusinessAnalyticsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.DailyBalanceRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MParticleRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MerchantStatusRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.NotificationRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ProductsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SendPayLinkRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SunmiRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TutorialsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.settings.ProfileDeviceSettings
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import ik.emerge.velsario.splashscreen.data.repository.SplashRepositoryImpl

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * The NotificationDao comes from DatabaseModule, where it is read off the singleton
     * AppDatabase, so every NotificationRepositoryImpl works on the same database.
     */
    @Provides
    fun providesNotificationRepository(
        notificationDao: NotificationDao,
    ): NotificationRepository =
        NotificationRepositoryImpl(notificationDao)

    /**
     * Arguments go to LoginRepositoryImpl in its own constructor order, not in this parameter
     * order: scope moves to fourth, after tracker and logger. When editing, check the call against
     * the constructor, not against this list.
     */
    @Provides
    fun providesLoginRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        tracker: EventTracker,
        logger: AppLogger,
        featureFlagRepository: FeatureFlagRepository,
        localFeatureFlagRepository: LocalFeatureFlagRepository,
        crashLogger: CrashlyticsLogger,
    ): LoginRepository =
        LoginRepositoryImpl(context, tracker, logger, scope, featureFlagRepository, localFeatureFlagRepository, crashLogger)

    /**
     * Home data gets only the application Context and the CoroutineScope binding; no API client is
     * handed to it here.
     */
    @Provides
    fun providesHomeRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
    ): HomeRepository =
        HomeRepositoryImpl(context, scope)

    /**
     * Analytics data goes through VelsarioAppApi, injected as ikApi. This provider and
     * provideDailyBalanceRepository are the only ones here that take the API without a Context.
     */
    @Provides
    fun providesBusinessAnalyticsRepository(
        ikApi: VelsarioAppApi,
        scope: CoroutineScope,
    ): BusinessAnalyticsRepository =
        BusinessAnalyticsRepositoryImpl(ikApi, scope)

    /**
     * Gets the event tracker and the local feature flag source but not the remote
     * FeatureFlagRepository, unlike the login and splash providers.
     */
    @Provides
    fun providesManageBusinessRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        eventTracker: EventTracker,
        localFeatureFlagRepository: LocalFeatureFlagRepository,
    ): ManageBusinessRepository =
        ManageBusinessRepositoryImpl(context, scope, eventTracker, localFeatureFlagRepository)

    @Provides
    fun providesUserAgreementRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
    ): UserAgreementRepository =
        UserAgreementRepositoryImpl(context, scope)

    /**
     * Takes no Context, only the scope and ProfileDeviceSettings. Because the binding is unscoped,
     * two consumers receive two ShoppingCartRepositoryImpl objects, so any state they must share
     * has to live in something they both receive, not in the repository object.
     */
    @Provides
    fun providesShoppingCartRepository(
        scope: CoroutineScope,
        prefs: ProfileDeviceSettings,
    ): ShoppingCartRepository =
        ShoppingCartRepositoryImpl(scope, prefs)

    /**
     * ProductsAPI is a separate network interface from VelsarioAppApi; Hilt must hold a binding
     * for it or the graph fails to compile.
     */
    @Provides
    fun providesProductsRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        productsAPI: ProductsAPI,
    ): ProductsRepository =
        ProductsRepositoryImpl(context, scope, productsAPI)

    @Provides
    fun providesBluetoothConnectionRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
    ): BluetoothConnectionRepository =
        BluetoothConnectionRepositoryImpl(context, scope)

    @Provides
    fun providesSendPayLinkRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
    ): SendPayLinkRepository =
        SendPayLinkRepositoryImpl(context, scope)

    /**
     * The only provider here given EmergeSettings; it also takes VelsarioAppApi, Context and the
     * scope.
     */
    @Provides
    fun providesTransactionHistoryRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        velsarioAppApi: VelsarioAppApi,
        settings: EmergeSettings,
    ): TransactionHistoryRepository =
        TransactionHistoryRepositoryImpl(context, scope, velsarioAppApi, settings)

    /**
     * Dagger binds by return type, so this method yields VasProductsRepository whatever its name
     * says. The AirtimeDenominationMapper comes from MapperModule and is new for each call.
     */
    @Provides
    fun providesAirtimeRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        mapper: AirtimeDenominationMapper,
    ): VasProductsRepository =
        VasProductsRepositoryImpl(context, scope, mapper)

    @Provides
    fun provideDailyBalanceRepository(
        ikApi: VelsarioAppApi,
        scope: CoroutineScope,
    ): DailyBalanceRepository =
        DailyBalanceRepositoryImpl(ikApi, scope)

    /**
     * Tap-on-phone is the only implementation here that gets BinListSdkRepository; it also takes
     * the crash logger.
     */
    @Provides
    fun providesTapOnPhoneRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        binListRepository: BinListSdkRepository,
        crashLogger: CrashlyticsLogger,
    ): TapOnPhoneRepository =
        TapOnPhoneRepositoryImpl(context, scope, binListRepository, crashLogger)

    /**
     * Built with no arguments, so it depends on nothing in the graph; a new SunmiRepositoryImpl is
     * created for each injection.
     */
    @Provides
    fun providesSunmiRepository(): SunmiRepository =
        SunmiRepositoryImpl()

    /**
     * Also matched by return type: this binds MasterPassRepository, whose only dependency beyond
     * Context and scope is the event tracker.
     */
    @Provides
    fun providesQRCodeRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        tracker: EventTracker,
    ): MasterPassRepository =
        MasterPassRepositoryImpl(context, scope, tracker)

    @Provides
    fun provideTutorialsRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
    ): TutorialsRepository =
        TutorialRepositoryImpl(context, scope)

    /**
     * Depends on LoginRepository from providesLoginRepository. Since that binding is unscoped, the
     * splash repository holds its own LoginRepositoryImpl, not the instance another consumer was
     * given. It also repeats the login provider's flag, tracker and crash logger inputs.
     */
    @Provides
    fun providesSplashRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        repository: LoginRepository,
        featureFlagRepository: FeatureFlagRepository,
        eventTracker: EventTracker,
        localFeatureFlagRepository: LocalFeatureFlagRepository,
        crashLogger: CrashlyticsLogger,
    ): SplashRepository =
        SplashRepositoryImpl(context, scope, repository, featureFlagRepository, eventTracker, localFeatureFlagRepository, crashLogger)

    /**
     * getUserDetails() runs once, while Hilt builds this object, and only its return value reaches
     * DatectsTransactionRepositoryImpl. The LoginRepository itself is not passed on, so through
     * this constructor the Datects repository gets only what was returned at injection time.
     */
    @Provides
    fun providesDatectsRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        repository: LoginRepository,
        tracker: EventTracker,
    ): DatectsTransactionRepository =
        DatectsTransactionRepositoryImpl(context, scope, repository.getUserDetails(), tracker)

    /**
     * Like the Sunmi provider, it takes no dependencies and builds a new instance for each
     * injection.
     */
    @Provides
    fun providesMParticleRepository(): MParticleRepository =
        MParticleRepositoryImpl()

    /**
     * Merchant status takes only Context and the scope, so no API client reaches it through this
     * module.
     */
    @Provides
    fun providesMerchantStatusRepository(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
    ): MerchantStatusRepository =
        MerchantStatusRepositoryImpl(context, scope)
}
