/*
 * Builds the splash screen's view model from the app's own factories and checks which event the
 * splash state settles on: Stopped with no stored session, Started with one, and still Stopped
 * when the flag refresh fails or the SIM set-up cannot run. startUp prepares ContextHolder,
 * AppPreferences and a VelsaRioSDK before each test. splash() wires the login, splash and SIM
 * parts over a flag repository that a test can replace, and startedState() starts the flow and
 * polls the state while idling the main looper. Failures the start path reports go through
 * crashLogger into crashes.
 */
package ik.emerge.velsario.splashscreen

import android.app.Application
import android.content.Context
import android.os.Looper
import app.analytics.AlertsService
import app.analytics3.Analytics
import app.connector.AppPreferences
import app.connector.ContextHolder
import app.connector.ContextPair
import app.delegate.MessageSender
import app.di.DeviceInfoManagerFactory
import app.di.SimManagerFactory
import app.di2.ApnCorrectionFeatureFlagSettingsFactory
import app.di2.ApnEventLoggerFactory
import app.di2.ApnPreferencesFactory
import app.di2.CoroutineScopeFactory
import app.di2.IoDispatcherFactory
import app.di2.LoggerFactory
import app.di2.LoginRepositoryFactory
import app.di2.SplashRepositoryFactory
import app.di2.SplashScreenUseCaseFactory
import app.di2.SplashUseCaseFactory
import app.events2.Event
import apn.ApnEventLoggerImpl
import app.strings2.StringTable
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.auth.AuthenticationHandler
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.storage.SecureStorage
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.splashscreen.ui.SplashViewModel
import ik.emerge.velsario.splashscreen.usecases.FlagChecker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.providers.DefaultProviderFactory
import sdk.providers.FeatureFlagModule
import sdk.providers.ModuleContextFactory

/**
 * The launcher's start sequence. With deep links off (the stored default) the splash screen
 * observes the splash state and starts the flow through its view model, which hands both to the
 * StartSplash use case; Stopped sends the screen to Welcome, Started to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashStartTest {

    /**
     * A getter, so each access reads the current Robolectric application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** An interface the start path holds but does not call here. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * JUnit 4 makes a new instance per test, so this starts empty; only logException and
     * logMessageAndException add to it.
     */
    private val crashes = mutableListOf<Throwable>()
    private val crashLogger = object : CrashlyticsLogger {
        override fun identify() {}
        // Messages without a throwable are dropped, so they never appear in crashes.
        override fun logErrorMessage(message: String) {}
        override fun logMessageAndException(message: String, throwable: Throwable) { crashes += throwable }
        override fun logException(throwable: Throwable) { crashes += throwable }
    }

    /** What the start-up initializers do before the first screen: the global context and the SDK. */
    @Before
    fun startUp() {
        // Builds a holder only when none exists, so one left by an earlier test is kept.
        if (ContextHolder.getInstance() == null) ContextHolder.builder().context(app).build()
        // AppPreferences opens its file through ContextHolder when first loaded; a test loaded
        // earlier may have left it on another application's file, so it is pointed at this one's.
        AppPreferences.setPrefs(app.getSharedPreferences(StringTable.decode(29083), Context.MODE_PRIVATE))
        // Runs only when getInstance fails; an instance already set by another test is kept.
        if (runCatching { VelsaRioSDK.getInstance() }.isFailure) {
            // SdkConfiguration's configureSDK().apply() joins the issuer's parts with a hidden
            // separator (StringTable 78011) that the string stand-in can't give, so the SDK it would
            // build is put in place directly.
            val sdk = VelsaRioSDK(
                unused<SecureStorage>(), unused<ConfigurationDataSource>(), unused<ProfileDataSource>(),
                unused<PaymentDatasource>(), unused<MerchantStatusDatasource>(), unused<AuthenticationHandler>(),
                ConsoleLogger(), null,
            )
            VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, sdk)
        }
    }

    /**
     * The splash screen's view model as the component's view-model case 61 builds it: one splash
     * repository over the sign-in repository (reading the stored session) and the SIM set-up.
     */
    private fun splash(flags: FeatureFlagRepository = LocalFeatureFlagRepository(app)): SplashViewModel {
        // Any call on tracker throws UnsupportedOperationException; it is handed to the login
        // repository, the splash repository and the APN event logger.
        val tracker = unused<AlertsService>()
        val scope = CoroutineScopeFactory.provideCoroutineScope()
        val logger = LoggerFactory.provideLogger(crashLogger)
        // flags is shared by the login repository, the splash repository and the splash use case,
        // so a replaced repository reaches all three.
        val signIn = LoginRepositoryFactory.provideLoginRepository(app, scope, tracker, logger, flags, crashLogger, ContextPair())
        val apnFlags = ApnCorrectionFeatureFlagSettingsFactory.provideApnCorrectionFeatureFlagSettings(
            ModuleContextFactory.provideFeatureFlagStore(FeatureFlagModule(), app))
        val simManager = SimManagerFactory.provideSimManager()
        val repository = SplashRepositoryFactory.provideSplashRepository(app, scope, signIn, flags, tracker,
            SimConfigurationUtils(ApnPreferencesFactory.provideApnPreferences(app), apnFlags, simManager),
            LogApnCorrectionUtils(DeviceInfoManagerFactory.provideDeviceInfoManager(), simManager,
                ApnEventLoggerFactory.provideApnEventLogger(ApnEventLoggerImpl(tracker))),
            crashLogger)
        return SplashViewModel(SplashScreenUseCaseFactory.provideSplashScreenUseCase(repository),
            SplashUseCaseFactory.provideSplashUseCase(flags, DefaultProviderFactory.provideDeepLinkHandler()),
            MessageSender(unused<Analytics>()),
            FlagChecker(apnFlags), IoDispatcherFactory.provideIoDispatcher())
    }

    /** As the splash screen does with deep links off: observes the state, starts the flow, waits for it to settle. */
    private fun startedState(splash: SplashViewModel): Event {
        assertFalse(splash.isDeepLinkEnabled())
        // The state holder is taken before startSplashFlow, so the change the flow makes is seen
        // on this same object.
        val state = splash.getSplashState()
        splash.startSplashFlow()
        val end = System.currentTimeMillis() + 10_000
        // Polls while the value is still Event.Cancelled, idling the main looper every 20 ms, for
        // up to 10 s. A null value also ends the loop, and the !! below then fails with a
        // NullPointerException.
        while (state.value == Event.Cancelled && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After 10 s still on Cancelled, that value is returned and the caller's assertEquals
        // fails.
        return state.value!!
    }

    @Test
    fun launcherWithNoStoredSessionMovesOnToWelcome() {
        assertEquals(Event.Stopped, startedState(splash()))
    }

    @Test
    fun storedSessionGoesHome() {
        // Stored through AppPreferences, which startUp pointed at this test's file.
        AppPreferences.setSessionKey("S1")
        assertEquals(Event.Started, startedState(splash()))
    }

    @Test
    fun failedFlagRefreshIsReportedAndStartGoesOn() {
        val refusal = IllegalStateException("remote config unreachable")
        val local = LocalFeatureFlagRepository(app)
        // Delegates every member to local except updateFlags, which always throws refusal.
        val failing = object : FeatureFlagRepository by local {
            override suspend fun updateFlags() = throw refusal
        }

        assertEquals(Event.Stopped, startedState(splash(failing)))
        // Exactly one entry is expected: the refusal is reported once, and no other throwable is
        // logged during the start.
        assertEquals(listOf<Throwable>(refusal), crashes)
    }

    @Test
    fun simSetUpTheDeviceCannotDoLogsNothingAndStartGoesOn() {
        // APN correction on (a remote flag nothing sets yet, README; the stored SIM preference
        // defaults to on): the splash runs the SIM set-up, which this device's SIM manager does not
        // implement; that failure is not an APN event, so the tracker (which throws here) is never
        // called and the start settles.
        app.getSharedPreferences(StringTable.get(15293), Context.MODE_PRIVATE).edit()
            .putBoolean("isApnCorrectionEnabled", true).commit()
        assertEquals(Event.Stopped, startedState(splash()))
    }
}
