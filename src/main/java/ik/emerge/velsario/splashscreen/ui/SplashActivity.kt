/*
 * Shows a loading splash screen, reads a deep-link extra from the launching intent, then opens the
 * home or welcome screen and finishes itself. onCreate wires exactly one routing path. When the
 * deep-link feature is ready, the view model's handleDeepLink reports a Destination to
 * handleSplashResult; otherwise the activity observes the splash state LiveData and reacts in
 * onReady. onStart starts the splash flow in the view model on every start. Both outgoing intents
 * clear the task, and they forward the deep link only when it is non-blank, marking it handled
 * first.
 */
package ik.emerge.velsario.splashscreen.ui

import app.analytics3.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.binding.SplashBinding
import com.velsario.components.state.LoadingComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.device.sim.ui.ApnSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.events2.Event
import ik.emerge.velsario.R
import app.di.notification.emerge.velsario.environment.EnvironmentViewModel
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.isFeatureAvailable
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.welcome.ui.WelcomeActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import app.bratelor.filter.ReadyListener
import app.state2.Destination
import app.strings2.StringTable

@AndroidEntryPoint
class SplashActivity : SplashBaseActivity(), ReadyListener<Event> {

    @field:Inject
    lateinit var analytics: Analytics
    /**
     * These view models are scoped to this activity through viewModels(), so they outlive
     * configuration changes but not finish().
     */
    private val splashViewModel: SplashViewModel by viewModels()
    private val environmentViewModel: EnvironmentViewModel by viewModels()
    private val apnSettingsViewModel: ApnSettingsViewModel by viewModels()
    /**
     * Held so the observer can be removed before re-observing and again in onDestroy.
     */
    private var stateLiveData: LiveData<Event>? = null
    /**
     * onCreate replaces this default whenever the intent has the extra; a null extra value falls
     * back to another table entry, not to this one.
     */
    private var deepLink = StringTable.decode(61656)
    private var binding: SplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // The component is fed single-value flows of true and a loading resource, so it shows a
        // loading state with no real progress source behind it.
        binding!!.loadingComponent.let {
            LoadingComponent(this, it, true).collect(
                flowOf(true),
                flowOf(Resource.loading()),
            )
        }
        if (intent.hasExtra(StringTable.decode(61673))) {
            deepLink = intent.getStringExtra(StringTable.decode(61673)) ?: StringTable.decode(61674)
        }
        environmentViewModel.updateEnvironment()
        // The deep-link callback path and the LiveData path are alternatives; the LiveData path is
        // only reached here or from handleSplashResult's fallback.
        if (splashViewModel.isDeepLinkEnabled()) {
            splashViewModel.handleDeepLink(
                intent = intent,
                onDestination = { destination: Destination ->
                    handleSplashResult(this, destination)
                },
                activity = this,
            )
        } else {
            observeSplashState()
        }
        // Analytics setup and SIM configuration scheduling run on both paths, after routing has
        // been wired.
        analytics.initialize()
        apnSettingsViewModel.cancelOrScheduleSimConfiguration(splashViewModel.isApnCheckEnabled())
    }

    /**
     * Each listed Destination opens home with its own message. Any other Destination falls back to
     * observing the splash state, so the regular splash flow decides.
     */
    private fun handleSplashResult(activity: SplashActivity, destination: Destination) {
        when (destination) {
            Destination.Retry -> activity.navigateToHome(StringTable.decode(61657))
            Destination.Error -> activity.navigateToHome(StringTable.decode(61658))
            Destination.Empty -> activity.navigateToHome(StringTable.decode(61659))
            Destination.Loading -> activity.navigateToHome(StringTable.decode(61660))
            Destination.Idle -> activity.navigateToHome(StringTable.decode(61661))
            else -> activity.observeSplashState()
        }
    }

    override fun onStart() {
        super.onStart()
        splashViewModel.startSplashFlow()
    }

    private fun navigateToHome(errorMessage: String) {
        // The tag update is launched in viewModelScope and is not awaited before home is started
        // and this activity finishes.
        splashViewModel.setupOneSignalTags(
            getString(R.string.device_class),
            deviceHasNFC = isFeatureAvailable(),
        )
        val intent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A blank message adds no extra at all, so the home screen sees the key only for
            // non-blank text.
            if (errorMessage.isNotBlank()) putExtra(StringTable.decode(61664), errorMessage)
            if (deepLink.isNotBlank()) {
                // The handled flag is saved before the link is attached, so it is stored whenever
                // a non-blank link is forwarded.
                splashViewModel.markDeepLinkHandled(true)
                putExtra(StringTable.decode(61665), deepLink)
            }
        }

        startActivity(intent)
        finish()
    }

    private fun observeSplashState() {
        stateLiveData = splashViewModel.getSplashState()
        // Removing first keeps repeated calls from stacking several observers for this owner on
        // the same LiveData.
        stateLiveData?.removeObservers(this)
        stateLiveData?.observe(this) { onReady(it) }
    }

    override fun onReady(state: Event) {
        // Cancelled only logs and leaves the splash screen open; Stopped opens the welcome screen;
        // Started opens home with a fixed message.
        when (state) {
            is Event.Cancelled -> GeneralUtils.logInfo(StringTable.decode(61667))
            is Event.Stopped -> {
                val intent = Intent(this, WelcomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra(StringTable.decode(61668), false)
                    if (deepLink.isNotBlank()) {
                        splashViewModel.markDeepLinkHandled(true)
                        putExtra(StringTable.decode(61669), deepLink)
                    }
                }
                startActivity(intent)
                finish()
            }
            is Event.Started -> navigateToHome(StringTable.decode(61670))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isDestroyed) {
            // The observer and binding are released and nulled so no view or LiveData references
            // remain after destruction.
            if (stateLiveData.isNotNull()) {
                stateLiveData?.removeObservers(this)
                stateLiveData = null
            }
            if (binding.isNotNull()) {
                binding?.unbind()
                binding = null
            }
        }
    }
}
