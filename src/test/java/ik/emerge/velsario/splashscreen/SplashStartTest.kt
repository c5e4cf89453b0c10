package ik.emerge.velsario.splashscreen

import android.app.Application
import android.content.Context
import android.os.Looper
import app.analytics.AlertsService
import app.connector.AppPreferences
import app.connector.ContextHolder
import app.deeplink2.DynamicLinkResolver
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
import com.velsario.iksdk.device.deviceinformation.data.AndroidDeviceInfoManager
import com.velsario.iksdk.device.sim.DefaultSimManager
import com.velsario.iksdk.device.sim.apn.data.DefaultApnPreferences
import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.splashscreen.data.repository.SplashRepositoryImpl
import ik.emerge.velsario.splashscreen.usecases.ScreenLauncher
import ik.emerge.velsario.splashscreen.usecases.StartSplash
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 1: the launcher's start sequence. With deep links off (the stored default) the splash screen
 * observes the splash state and starts the flow through its view model, which hands both to the
 * StartSplash use case; Stopped sends the screen to Welcome, Started to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashStartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** An interface the start path holds but does not call here. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /** The sign-in side: only the stored session is asked for. */
    private fun signIn(session: UserDetails) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "getSession") session else throw UnsupportedOperationException(method.name)
        } as AuthRepository

    private val crashes = mutableListOf<Throwable>()
    private val crashLogger = object : CrashlyticsLogger {
        override fun identify() {}
        override fun logErrorMessage(message: String) {}
        override fun logMessageAndException(message: String, throwable: Throwable) { crashes += throwable }
        override fun logException(throwable: Throwable) { crashes += throwable }
    }

    /** What the start-up initializers do before the first screen: the global context and the SDK. */
    @Before
    fun startUp() {
        if (ContextHolder.getInstance() == null) ContextHolder.builder().context(app).build()
        // AppPreferences opens its file through ContextHolder when first loaded; if another test
        // loaded it before any context was held, it is pointed at the same file here.
        if (AppPreferences.prefs == null) {
            AppPreferences.setPrefs(app.getSharedPreferences(StringTable.decode(29083), Context.MODE_PRIVATE))
        }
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

    private class Start(val startSplash: StartSplash, val deepLinks: ScreenLauncher)

    /** The splash screen's use cases over one repository, as the component builds them. */
    private fun start(
        session: UserDetails,
        flags: FeatureFlagRepository = LocalFeatureFlagRepository(app),
        apnCorrection: Boolean = false,
    ): Start {
        val tracker = unused<AlertsService>()
        val simManager = DefaultSimManager()
        val apnFlags = object : ApnCorrectionFeatureFlagSettings {
            override fun apnCorrectionFeatureFlagEnabled() = apnCorrection
        }
        val repository = SplashRepositoryImpl(
            app, CoroutineScope(SupervisorJob() + Dispatchers.Default), signIn(session), flags, tracker, crashLogger,
            SimConfigurationUtils(DefaultApnPreferences(app), apnFlags, simManager),
            LogApnCorrectionUtils(AndroidDeviceInfoManager(), simManager, ApnEventLoggerImpl(tracker)),
        )
        return Start(StartSplash(repository), ScreenLauncher(flags, DynamicLinkResolver()))
    }

    /** Runs the start flow as the splash screen's onStart does and waits for the state it settles on. */
    private fun startedState(start: Start): Event {
        val state = start.startSplash.splashState
        start.startSplash(CoroutineScope(Dispatchers.Unconfined))
        val end = System.currentTimeMillis() + 10_000
        while (state.value == Event.Cancelled && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return state.value!!
    }

    @Test
    fun launcherWithNoStoredSessionMovesOnToWelcome() {
        val start = start(UserDetails(sessionKey = ""))

        assertFalse(start.deepLinks.isReady())
        assertEquals(Event.Stopped, startedState(start))
    }

    @Test
    fun storedSessionGoesHome() {
        assertEquals(Event.Started, startedState(start(UserDetails(sessionKey = "S1"))))
    }

    @Test
    fun failedFlagRefreshIsReportedAndStartGoesOn() {
        val refusal = IllegalStateException("remote config unreachable")
        val local = LocalFeatureFlagRepository(app)
        val failing = object : FeatureFlagRepository by local {
            override suspend fun updateFlags() = throw refusal
        }

        assertEquals(Event.Stopped, startedState(start(UserDetails(sessionKey = ""), failing)))
        assertEquals(listOf<Throwable>(refusal), crashes)
    }

    @Test
    fun simSetUpTheDeviceCannotDoLogsNothingAndStartGoesOn() {
        // APN correction on (the stored SIM preference defaults to on): the splash runs the SIM
        // set-up, which this device's SIM manager does not implement; that failure is not an APN
        // event, so the tracker (which throws here) is never called and the start settles.
        assertEquals(Event.Stopped, startedState(start(UserDetails(sessionKey = ""), apnCorrection = true)))
    }
}
