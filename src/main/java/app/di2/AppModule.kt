/*
 * Declares how the app-wide Hilt graph builds shared services: system services, storage, logging,
 * coroutine plumbing, error mapping, APN and network monitoring. Providers marked @Singleton run
 * at most once and every consumer gets that object; unmarked providers run again for each
 * injection. The main-thread CoroutineScope reaches both the connection monitor and the persistent
 * helper, and the Crashlytics-backed Logger feeds the tracker and transaction holder. Dagger
 * builds each parameter before calling a provider, so dependencies set the creation order.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.work.WorkManager
import apn.ApnEventLoggerImpl
import app.config4.EnvironmentConfig
import app.config4.SettingsAdapter
import app.connector.ContextPair
import app.errors.ErrorMessageMapper
import app.logging.LoggerAdapter
import app.receivers.EventTracker
import app.resources2.AndroidResourceProvider
import app.resources3.ResourceAccessor
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import app.strings2.StringTable
import app.transaction.TransactionTypeHolder
import app.versioning.SimConfig2
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.google.gson.Gson
import com.velsario.components.error.DefaultIKErrorMessageCreator
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.iksdk.android.common.network.data.DefaultNetworkRepository
import com.velsario.iksdk.android.common.network.data.NetworkRepository
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.device.sim.apn.data.DefaultApnPreferences
import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings
import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger
import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import display.DisplayInfo
import ik.emerge.velsario.VelsarioApp
import ik.emerge.velsario.centraltransactions.modules.pay.TransactionManagerHolder
import ik.emerge.velsario.helper.permissions.DefaultPersistenceHelper
import ik.emerge.velsario.helper.permissions.PermissionChecker
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2
import ik.emerge.velsario.helper.persistentHelperProvider.ProvidePersistentHelperImpl
import ik.emerge.velsario.mvi.cleanarch.utils.getConnectivityManager
import ik.emerge.velsario.network.AndroidDeviceConnectionMonitor
import ik.emerge.velsario.network.NetworkStateSource
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase
import items.NotificationRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import notifications.NotificationSender
import settings.FeatureFlagStore

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /** The module itself, as its Java factories reach it (AppModule.instance). */
    @JvmField val instance: AppModule = this

    /**
     * Unscoped, so each injection point gets its own EventTracker, all writing to the one
     * singleton Logger.
     */
    @Provides
    fun provideEventTracker(logger: Logger): EventTracker {
        return EventTracker(logger)
    }

    /**
     * Unscoped: a new sender per injection, though its NotificationManager and
     * InsertNotificationUseCase are the shared singletons from the providers below.
     */
    @Provides
    fun provideNotificationHelper(
        @ApplicationContext context: Context,
        insertNotificationUseCase: InsertNotificationUseCase,
        notificationManager: NotificationManager,
    ): NotificationSender {
        return NotificationSender(
            context,
            insertNotificationUseCase,
            notificationManager
        )
    }

    @Provides
    fun provideApp(
        @ApplicationContext context: Context
    ): VelsarioApp {
        // This cast throws ClassCastException if the Application object is not an VelsarioApp.
        return context as VelsarioApp
    }
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name comes from the string table; MODE_PRIVATE limits access to this app, and
        // the singleton scope means every consumer reads and writes the same SharedPreferences
        // object.
        return context.getSharedPreferences(StringTable.a(42332), Context.MODE_PRIVATE)
    }

    /**
     * One scope for the app's lifetime, and nothing here cancels it. Work launched in it runs on
     * the UI thread unless it switches context, and SupervisorJob keeps one failing child from
     * cancelling its siblings or the scope.
     */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))


    /**
     * Singleton, so the monitor built below and any other consumer receive the same ContextPair
     * instance.
     */
    @Provides
    @Singleton
    fun provideSimCorrectionState(): ContextPair = ContextPair()

    @Provides
    @Singleton
    fun provideEmergeDispatcherProvider(): EmergeDispatcherProvider = EmergeDispatcherProvider()

    @Provides
    @Singleton
    fun provideErrorMap(): ErrorMap = ErrorMap(config = ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build())

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideInsertNotificationUseCase(repository: NotificationRepository): InsertNotificationUseCase {
        return InsertNotificationUseCase(repository)
    }
    /**
     * Every Logger injected from this graph is this one LoggerAdapter over the CrashlyticsLogger,
     * so the tracker and transaction holder log through it.
     */
    @Provides
    @Singleton
    fun provideLogger(googleServicesConfig: CrashlyticsLogger): Logger = LoggerAdapter(googleServicesConfig)
    @Provides
    @Singleton
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager {
        // The service name comes from the string table; the unchecked cast throws if
        // getSystemService returns null or another type.
        return context.getSystemService(StringTable.a(42363)) as NotificationManager
    }

    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider = DispatcherProvider()

    @Provides
    @Singleton
    fun provideRetryPolicy(): TransactionTypeHolder { return TransactionTypeHolder() }

    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideApnCorrectionFeatureFlagSettings(settings: FeatureFlagStore): ApnCorrectionFeatureFlagSettings =
        ApnCorrectionFlagSettings(settings)


    /**
     * Binds the interface to ApnEventLoggerImpl, which Dagger must construct itself; the singleton
     * scope here means every ApnEventLogger consumer gets the same object.
     */
    @Provides
    @Singleton
    fun provideApnEventLogger(impl: ApnEventLoggerImpl): ApnEventLogger = impl

    /**
     * Unscoped: every consumer gets a fresh DefaultApnPreferences built on the application
     * context.
     */
    @Provides
    fun provideApnPreferences(@ApplicationContext context: Context): ApnPreferences =
        DefaultApnPreferences(context)

    /**
     * Unscoped: each DisplayInfo request builds a new EnvironmentConfig.
     */
    @Provides
    fun provideSimDataSource(): DisplayInfo =
        EnvironmentConfig()

    // ---- SimConfig ----
    @Provides
    fun provideSimConfig(settingsAdapter: SettingsAdapter): SimConfig2 {
        return settingsAdapter
    }

    @Provides
    fun providePayModule(logger: Logger): TransactionManagerHolder {
        return TransactionManagerHolder(logger)
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        return context.getConnectivityManager()
    }

    /**
     * The monitor receives the singleton ContextPair and the Main-dispatcher application scope, so
     * anything it launches there outlives any screen and runs on the UI thread unless it switches.
     */
    @Provides
    @Singleton
    fun provideDeviceConnectionMonitor(
        connectivityManager: ConnectivityManager,
        contextPair: ContextPair,
        simConfigurationUtils: SimConfigurationUtils,
        logApnCorrectionUtils: LogApnCorrectionUtils,
        applicationScope: CoroutineScope
    ): NetworkStateSource {
        return AndroidDeviceConnectionMonitor(
            connectivityManager = connectivityManager,
            simConfigurationUtils = simConfigurationUtils,
            logApnCorrectionUtils = logApnCorrectionUtils,
            contextPair = contextPair,
            scope = applicationScope
        )
    }
    @Provides
    @Singleton
    fun provideAppStorage(@ApplicationContext context: Context): ErrorMessageMapper {
        return ErrorMessageMapper(context)
    }
    @Provides
    @Singleton
    fun provideNetworkRepository(
        @ApplicationContext context: Context,
    ): NetworkRepository {
        return DefaultNetworkRepository(context)
    }
    /**
     * Takes the singleton PersistentHelper2 from the next provider and the same
     * CoroutineDispatcher binding that provider uses.
     */
    @Provides
    @Singleton
    fun providePersistenceHelper(
        @ApplicationContext context: Context,
        persistentHelper: PersistentHelper2,
        dispatchers: CoroutineDispatcher
    ): PermissionChecker {
        return DefaultPersistenceHelper(
            context,
            persistentHelper,
            dispatchers
        )
    }

    /**
     * The scope is the application scope above, so work it starts is tied to the app's lifetime,
     * not to a screen.
     */
    @Provides
    @Singleton
    fun providePersistentHelperProvider(
        scope: CoroutineScope,
        dispatchers: CoroutineDispatcher
    ): PersistentHelper2 {
        return ProvidePersistentHelperImpl(scope, dispatchers)
    }

    @Provides
    @Singleton
    fun provideLocalStore(
        @ApplicationContext context: Context
    ): ResourceAccessor = AndroidResourceProvider(context)

    @Provides
    fun provideSimStateReader(): SettingsAdapter {
        return SettingsAdapter()
    }
}
