/*
 * Assembles service objects for analytics, messaging, crash logging, deep links, location and app
 * updates. Each one is returned behind an interface type such as AlertsService, Analytics or
 * FusedLocationClient. Every create or provide call builds new instances, so the caller decides
 * what is shared. createEventTracker needs a GoogleServicesConfig, which
 * createGoogleServicesConfig produces. createLocationService needs the client and request that
 * provideFusedLocationClient and createLocationRequest return, so those calls must come first.
 */
package sdk.providers

import android.content.Context
import app.analytics.AlertsService
import app.analytics.CompositeTracker
import app.analytics.FacebookTracker
import app.analytics.MixpanelTracker
import app.analytics3.Analytics
import app.analytics3.CompositeAnalytics
import app.analytics3.OneSignalAnalytics
import app.component.LoggedComponent
import app.deeplink.DeepLinkHandler
import app.deeplink2.DynamicLinkResolver
import app.resources3.ResourceAccessor
import app.tracking.FirebaseAnalyticsTracker
import app.versioning.SessionContext
import app.versioning.SimConfig2
import com.belrirex.sdk.config.EmergeSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.log.Logger
import display.DisplayInfo
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger as GoogleServicesConfig
import ik.emerge.velsario.googleservices.CrashlyticsLogger
import ik.emerge.velsario.googleservices.FirebaseMessagingRepository
import ik.emerge.velsario.googleservices.GoogleAppUpdateRepository
import ik.emerge.velsario.googleservices.GoogleServicesAvailabilityChecker
import ik.emerge.velsario.googleservices.location.GoogleLocationService
import location.FusedLocationClient
import settings.FeatureFlagStore
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

object ServicesModule {

    fun createEventTracker(
        context: Context,
        emergeSettings: EmergeSettings,
        displayInfo: DisplayInfo,
        featureFlagStore: FeatureFlagStore,
        profileDataSource: ProfileDataSource,
        resourceAccessor: ResourceAccessor,
        googleServicesConfig: GoogleServicesConfig,
        featureFlagRepository: FeatureFlagRepository
    ): AlertsService {
        // The Firebase and Mixpanel trackers read the same EmergeSettings; Firebase's flags come from the
        // FeatureFlagRepository, Mixpanel's consent from the FeatureFlagStore.
        val firebaseTracker = FirebaseAnalyticsTracker(
            context = context,
            settings = emergeSettings,
            sessionStore = displayInfo,
            config = featureFlagRepository,
            resources = resourceAccessor
        )

        val mixpanelTracker = MixpanelTracker(
            context = context,
            settings = emergeSettings,
            profileSource = profileDataSource,
            consent = featureFlagStore
        )

        // The Facebook tracker needs only the Context and gets none of the settings or flag
        // sources.
        val facebookTracker = FacebookTracker(context = context)

        // CompositeTracker receives the Crashlytics logger first, then the Firebase, Mixpanel and
        // Facebook trackers. Callers hold the result only as an AlertsService.
        return CompositeTracker(
            googleServicesConfig,
            firebaseTracker,
            mixpanelTracker,
            facebookTracker
        )
    }

    /**
     * The result is an Analytics composite of OneSignal and Firebase messaging.
     */
    fun createAnalytics(
        context: Context,
        profileDataSource: ProfileDataSource,
        logger: Logger
    ): Analytics {
        val oneSignalRepository = OneSignalAnalytics(
            context = context,
            profileSource = profileDataSource,
            logger = logger
        )
        // FirebaseMessagingRepository takes no arguments, while OneSignal needs the profile source
        // and logger. Both are passed to CompositeAnalytics, OneSignal first.
        val firebaseMessagingRepository = FirebaseMessagingRepository()
        return CompositeAnalytics(
            oneSignalRepository,
            firebaseMessagingRepository
        )
    }

    /**
     * The log sink is a GoogleServicesAvailabilityChecker given the logger and exposed only as a
     * LoggedComponent.
     */
    fun createLogSink(logger: Logger): LoggedComponent =
        GoogleServicesAvailabilityChecker(logger)

    /**
     * The import alias makes GoogleServicesConfig the servicescommon CrashlyticsLogger type. The
     * value built here is the googleservices CrashlyticsLogger, so for this to compile that class
     * must be assignable to the alias.
     */
    fun createGoogleServicesConfig(context:Context, emergeSettings: EmergeSettings): GoogleServicesConfig =
        CrashlyticsLogger(context, emergeSettings)

    /**
     * The result is a DynamicLinkResolver typed as DeepLinkHandler.
     */
    fun createDeepLinkHandler(): DeepLinkHandler =
        DynamicLinkResolver()

    /**
     * Combines a client and a request, which provideFusedLocationClient and createLocationRequest
     * in this object can supply, into a GoogleLocationService.
     */
    fun createLocationService(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationRequest: LocationRequest
    ): FusedLocationClient =
        GoogleLocationService(fusedLocationProviderClient, locationRequest)

    /**
     * The result is a GoogleAppUpdateRepository typed as SessionContext, built from the logger,
     * display info, SIM config and feature flag store.
     */
    fun createSyncService(
        logger: Logger,
        displayInfo: DisplayInfo,
        simConfig: SimConfig2,
        featureFlagStore: FeatureFlagStore
    ): SessionContext =
        GoogleAppUpdateRepository(logger, displayInfo, simConfig, featureFlagStore)

    /**
     * Obtains a fused location client bound to the given Context from Google Play services.
     */
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    fun createLocationRequest(): LocationRequest {
        // setInterval takes milliseconds, so 1000 asks for updates about once a second, at
        // high-accuracy priority.
        return LocationRequest.create()
            .setInterval(1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
}
