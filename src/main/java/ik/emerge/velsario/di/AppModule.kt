/*
 * App-wide Hilt bindings: the application instance, the coroutine scope, analytics, preferences,
 * notifications, logging, dispatchers, connectivity monitoring, WorkManager and build or service
 * info. Providers marked `@Singleton` hand out one instance for the whole component, and the
 * unscoped ones run again on every injection. Some providers feed others. `DispatcherProvider`
 * goes into the connection monitor, the monitor into its use case, and `ServicesInfoRepository` is
 * re-exposed as `AppUpdateInfoRepository`.
 */
package ik.emerge.velsario.di

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.mparticle.MParticle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.VelsarioApp
import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo
import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.helper.platformservices.AppBuildConfigInfo
import ik.emerge.velsario.helper.platformservices.ServicesInfoRepository
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.NotificationUseCases
import ik.emerge.velsario.mvi.cleanarch.utils.AppNotificationUtils
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger
import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser
import ik.emerge.velsario.network.AndroidDeviceConnectionMonitor
import ik.emerge.velsario.network.DeviceConnectionMonitor
import ik.emerge.velsario.network.MonitorConnectionUseCase
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateInfoRepository
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import java.util.Objects
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger as AppLogger2
import core.Dispatcher
import app.strings2.StringTable

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun providesApplication(@ApplicationContext context: Context): VelsarioApp {
        // Only valid while the application class is VelsarioApp; any other type throws
        // ClassCastException at injection.
        return context as VelsarioApp
    }

    /**
     * The scope combines `Dispatchers.Default` with a plain `Job`, not a `SupervisorJob`. So one
     * failing child coroutine cancels the shared scope and every other coroutine launched in it.
     */
    @Singleton
    @Provides
    fun providesCoroutineScope() = CoroutineScope(Dispatchers.Default + Job())

    /**
     * `!!` throws `NullPointerException` if mParticle has not been started before the first
     * injection. That makes starting it a precondition for anything that depends on this binding.
     */
    @Singleton
    @Provides
    fun providesMParticle(): MParticle {
        return MParticle.getInstance()!!
    }

    @Provides
    @Singleton
    @Named("persistenthelper_preferences")
    fun providesSharedPreferences(@ApplicationContext ctx: Context): SharedPreferences =
        ctx.getSharedPreferences(StringTable.get(47525) , Context.MODE_PRIVATE)

    /**
     * Unscoped, so the system service is looked up on every injection. `requireNonNull` throws
     * `NullPointerException`, carrying the second argument as its message, when the lookup returns
     * null. The cast throws if the service is some other type.
     */
    @Provides
    fun providesNotificationManager(@ApplicationContext ctx : Context) : NotificationManager {
        return Objects.requireNonNull(
            ctx.getSystemService(StringTable.get(47519)),
            StringTable.get(47520)
        ) as NotificationManager
    }

    /**
     * Only the insert use case is taken from `NotificationUseCases` and passed on.
     */
    @Provides
    fun providesNotificationUtils(@ApplicationContext ctx : Context,
                                  notificationUseCases: NotificationUseCases,
                                  notificationManager: NotificationManager) : AppNotificationUtils {
        return AppNotificationUtils(ctx, notificationUseCases.insertNotificationUseCase, notificationManager)
    }

    @Provides
    @Singleton
    fun provideErrorParser(@ApplicationContext context : Context): ErrorParser {
        return ErrorParser(context)
    }

    /**
     * `AppLogger2` is an import alias for the same `AppLogger` class. The binding is therefore one
     * `AppLogger` that wraps the crash logger.
     */
    @Provides
    @Singleton
    fun providesLogger(crashLogger : CrashlyticsLogger) : AppLogger2 {
        return AppLogger(crashLogger)
    }


    /**
     * The two dispatcher providers are unscoped, so each injection builds a new instance.
     */
    @Provides
    fun providesEmergeDispatcherProvider() : EmergeDispatcherProvider {
        return EmergeDispatcherProvider()
    }
    @Provides
    fun providesDispatcherProvider() : DispatcherProvider {
        return DispatcherProvider()
    }
    /**
     * The monitor is a singleton, so every consumer shares one connectivity watcher built on a
     * `DispatcherProvider`.
     */
    @Provides
    @Singleton
    fun provideDeviceConnectionMonitor(
        @ApplicationContext context: Context,
        dispatcher: DispatcherProvider
    ): DeviceConnectionMonitor {
        return AndroidDeviceConnectionMonitor(context,dispatcher)
    }

    @Provides
    fun provideMonitorConnectionUseCase(
        monitor: DeviceConnectionMonitor
    ): MonitorConnectionUseCase {
        return MonitorConnectionUseCase(monitor)
    }


    /**
     * `WorkManager.getInstance` returns the process-wide instance, so leaving this binding
     * unscoped still yields the same object.
     */
    @Provides
    fun providesWorkManager(
        @ApplicationContext context: Context
    ) = WorkManager.getInstance(context)

    @Provides
    @Singleton
    fun providesSdkDispatchProvider() : Dispatcher {
        return Dispatcher()
    }

    @Provides
    @Singleton
    fun provideServiceRepository() = ServicesInfoRepository()

    /**
     * This returns the singleton `ServicesInfoRepository` itself. Code injecting
     * `AppUpdateInfoRepository` therefore shares state with code injecting
     * `ServicesInfoRepository`.
     */
    @Provides
    @Singleton
    fun provideAppUpdateInfoRepository(
        serviceRepo: ServicesInfoRepository
    ): AppUpdateInfoRepository {
        return serviceRepo
    }

    @Provides
    @Singleton
    fun provideAppBuildInfo(): AppBuildInfo {
        return AppBuildConfigInfo()
    }
}
