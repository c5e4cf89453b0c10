/*
 * Hilt module, installed in the singleton component, that binds the app's service interfaces to
 * concrete Google-backed and other implementations. The FeatureFlagRepository it binds wraps the
 * LocalFeatureFlagRepository from ServicesModule, and that one repository is passed to the
 * analytics and app-update classes. Location wiring takes two steps: a FusedLocationProviderClient
 * and a LocationRequest are provided separately and then combined into the LocationService. Dagger
 * builds each binding when it is first requested. Every binding except the app-update repository
 * is kept as one instance for the app's lifetime.
 */
package ik.emerge.velsario.servicescommon.di

import android.content.Context
import com.belrirex.sdk.config.EmergeSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo
import ik.emerge.velsario.googleservices.GoogleAppUpdateRepository
import ik.emerge.velsario.googleservices.GoogleCrashlyticsLogger
import ik.emerge.velsario.googleservices.GoogleInAppMessagingProvider
import ik.emerge.velsario.googleservices.GoogleRemoteFeatureFlagRepository
import ik.emerge.velsario.googleservices.GoogleServicesInitializer
import ik.emerge.velsario.googleservices.analytics.GoogleAnalytics
import ik.emerge.velsario.googleservices.dynamiclinks.GoogleDynamicLinks
import ik.emerge.velsario.googleservices.location.GoogleLocationService
import ik.emerge.velsario.servicescommon.analytics.AnalyticsManager
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.servicescommon.analytics.MParticleAnalytics
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateInfoRepository
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.servicescommon.dynamiclinks.DynamicLinks
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.servicescommon.helpers.ServicesInitializer
import ik.emerge.velsario.servicescommon.location.LocationService
import ik.emerge.velsario.servicescommon.messaging.InAppMessagingProvider
import javax.inject.Singleton
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger as AppLogger2
import support.ProfileDatasource

@Module
@InstallIn(SingletonComponent::class)
object PlatformServicesModule {

    /**
     * Wraps two trackers in one AnalyticsManager exposed as EventTracker. Both trackers share the
     * context, settings and FeatureFlagRepository. Only GoogleAnalytics gets the build info, and
     * only MParticleAnalytics gets the profile data source.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        settings: EmergeSettings,
        appBuildInfo: AppBuildInfo,
        profileDataSource: ProfileDatasource,
        featureFlag: FeatureFlagRepository
    ): EventTracker {
        val eventTrackers = AnalyticsManager(
            GoogleAnalytics(
                context = context,
                emergeSettings = settings,
                appBuildInfo = appBuildInfo,
                featureFlagRepository = featureFlag
            ),
            MParticleAnalytics(
                context = context,
                emergeSettings = settings,
                profileDatasource = profileDataSource,
                flagRepository = featureFlag
            )
        )
        return eventTrackers
    }

    @Provides
    @Singleton
    fun provideInAppMessaging(): InAppMessagingProvider {
        return GoogleInAppMessagingProvider()
    }

    /**
     * This binding is not scoped as a singleton, so every injection site gets a new
     * GoogleAppUpdateRepository and none of them shares its state. The arguments are passed by
     * position, so their order must match that constructor's parameter order.
     */
    @Provides
    fun providesGoogleUpdateRepository(
        @ApplicationContext context: Context,
        logger: AppLogger2,
        appBuildInfo: AppBuildInfo,
        appUpdateInfoStorage: AppUpdateInfoRepository,
        featureFlagRepository: FeatureFlagRepository
    ): AppUpdateRepository {
        return GoogleAppUpdateRepository(
            context,
            logger,
            appBuildInfo,
            appUpdateInfoStorage,
            featureFlagRepository
        )
    }

    /**
     * This is a single app-wide instance, so every caller logs through the same
     * GoogleCrashlyticsLogger.
     */
    @Provides
    @Singleton
    fun providesCrashlyticsLogger(
        @ApplicationContext context: Context,
        settings: EmergeSettings
    ): CrashlyticsLogger {
        return GoogleCrashlyticsLogger(
            context = context,
            emergeSettings = settings
        )
    }

    @Provides
    @Singleton
    fun providesDynamicLinks(): DynamicLinks = GoogleDynamicLinks()

    @Provides
    @Singleton
    fun provideServiceInitializer(logger: AppLogger2): ServicesInitializer {
        return GoogleServicesInitializer(
            logger = logger
        )
    }

    /**
     * Code that asks for FeatureFlagRepository gets this remote wrapper. Code that asks for
     * LocalFeatureFlagRepository gets the inner SharedPreferences-backed instance directly, and it
     * is the same object wrapped here.
     */
    @Singleton
    @Provides
    fun providesRemoteFeatureFlagRepository(localFeatureFlagRepository: LocalFeatureFlagRepository): FeatureFlagRepository {
        return GoogleRemoteFeatureFlagRepository(
            localFeatureFlagRepository = localFeatureFlagRepository
        )
    }

    /**
     * Dagger resolves the two providers below first, so the service always receives the single
     * shared client and request.
     */
    @Provides
    @Singleton
    fun providesGoogleLocationService(
        locationClient: FusedLocationProviderClient,
        request: LocationRequest
    ): LocationService {
        return GoogleLocationService(
            locationClient = locationClient,
            request = request
        )
    }

    @Provides
    @Singleton
    fun providesLocationClient(@ApplicationContext context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Requests an update every 1000 ms, which is one per second, at high-accuracy priority.
     * Because this request is a singleton, changing these values affects every LocationService
     * user.
     */
    @Provides
    @Singleton
    fun providesLocationRequest(): LocationRequest {
        return LocationRequest.create()
            .setInterval(1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
}
