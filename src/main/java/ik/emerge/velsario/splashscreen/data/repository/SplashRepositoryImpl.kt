/*
 * Runs the startup splash work and publishes its result as a LiveData Event. clearSplash queues
 * Outcome.Empty on a channel, and the collector started in init handles it. The collector records
 * the app version and init flags, then launches startSplash on the IO dispatcher. startSplash
 * configures the SIM, logs the APN check state and refreshes feature flags. It then posts Started
 * or Stopped depending on the session key.
 */
package ik.emerge.velsario.splashscreen.data.repository

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrirex.sdk.helper.PersistentHelper
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.device.sim.apn.data.toApnCheckState
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils
import app.analytics.AlertsService
import app.connector.AppPreferences
import app.connector.StartupFlags
import app.di5.SdkHolder
import app.events2.Event
import app.events2.Outcome
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.R
import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import app.strings2.StringTable

class SplashRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    authRepository: AuthRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val analytics: AlertsService,
    private val crashReporter: CrashlyticsLogger,
    private val simConfigurationUtils: SimConfigurationUtils,
    private val logApnCorrectionUtils: LogApnCorrectionUtils
) : SplashRepository {

    private val settings = authRepository.getSession()
    /**
     * Starting at Cancelled keeps the value non-null, which the !! in updateSplashState relies on.
     */
    private val splashState = MutableLiveData<Event>().apply { value = Event.Cancelled }
    /**
     * Unlimited capacity means send in clearSplash never suspends, and each call queues one more
     * run.
     */
    private val eventChannel = Channel<Outcome>(Channel.UNLIMITED)
    private val sdk = VelsaRioSDK.getInstance()

    init {
        // Analytics and startup wiring
        SdkHolder.initAnalytics(context)
        PersistentHelper.setCurrencyCode(
            context,
            context.getString(R.string.currency_code)
        )

        StartupFlags.markReady()
        // Collect splash events for the lifetime of the scope
        scope.launch {
            // The collection only ends when the scope is cancelled. Events are handled one at a
            // time.
            eventChannel.receiveAsFlow().collect(SplashStateCollector())
        }
    }

    private inner class SplashStateCollector : FlowCollector<Outcome> {
        override suspend fun emit(value: Outcome) {
            handleState(value)
        }

        suspend fun handleState(state: Outcome) {
            // Any other Outcome is ignored.
            if (state == Outcome.Empty) {
                /* Version and analytics bookkeeping. */
                val pInfo: PackageInfo? =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                pInfo?.let {
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // longVersionCode is narrowed to Int, so only its lower 32 bits count. For
                        // example, a value of 120 stays 120.
                        it.longVersionCode.toInt()
                    } else {
                        @Suppress("DEPRECATION")
                        it.versionCode
                    }

                    val lastVersion = AppPreferences.getLastVersionCode()
                    // The statements run only on an upgrade. With a stored value of 119 and a
                    // current value of 120 they run; if both are 120 they are skipped.
                    if (versionCode > lastVersion) {
                        // Failures of the store statements are swallowed so the version code and init flags are
                        // still saved.
                        try {
                            SdkHolder.analyticsClient.execSql(StringTable.a(75724))
                            SdkHolder.analyticsClient.execSql(StringTable.a(75725))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Track actual version code
                    AppPreferences.setLastVersionCode(versionCode)
                }

                AppPreferences.setAppInitialized(true)
                AppPreferences.setSplashShown(false)
                // startSplash runs in its own coroutine, so the collector returns at once and can
                // take the next event while earlier runs may still be going.
                scope.launch(Dispatchers.IO) {
                    startSplash()
                }
            }
        }
    }

    private suspend fun startSplash() {
        // On failure the exception is mapped to an APN check state, so a state is logged in either
        // case.
        simConfigurationUtils.configureSimIfWithinWindow(canOverrideCheckWindow = true).let { result ->
            val state = result.getOrElse { it.toApnCheckState() to null }.first
            // Log once here
            logApnCorrectionUtils.logApnCorrectionEvent(
                apnCheckState = state,
                source = StringTable.a(43264)
            )
        }

        // Refresh feature-flags
        try {
            featureFlagRepository.updateFlags()
        } catch (e: Exception) {
            // A failed refresh is reported and startup goes on, reading centralizedAuthEnabled as
            // it stands.
            crashReporter.logException(e)
        }

        sdk.setCentralAuthEnabled(featureFlagRepository.centralizedAuthEnabled)
        // Started is posted for a non-blank session key; an empty or whitespace-only key posts
        // Stopped.
        if (settings.sessionKey.isNotBlank()) {
            updateSplashState { Event.Started }
        } else {
            updateSplashState { Event.Stopped }
        }
    }

    private suspend fun updateSplashState(transform: suspend Event.() -> Event) {
        // postValue hands the value over to the main thread. Both shown transforms ignore the
        // current value.
        splashState.postValue(splashState.value!!.transform())
    }

    override suspend fun clearSplash() {
        eventChannel.send(Outcome.Empty)
    }

    override fun getSplashState(): LiveData<Event> {
        return splashState
    }

    override fun setSplashShown(isShown: Boolean) {
        // Only the preference changes; splashState is left as it is.
        AppPreferences.setSplashShown(isShown)
    }
}
