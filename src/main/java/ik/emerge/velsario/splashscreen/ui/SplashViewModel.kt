/*
 * Adapts the splash use cases for SplashActivity. It exposes the splash state and the feature
 * flags, forwards deep-link handling together with the activity and callback, and stores the
 * deep-link handled flag. It also launches the tag update on the injected dispatcher.
 */
package ik.emerge.velsario.splashscreen.ui

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events2.Event
import ik.emerge.velsario.splashscreen.usecases.FlagChecker
import ik.emerge.velsario.splashscreen.usecases.ScreenLauncher
import ik.emerge.velsario.splashscreen.usecases.SplashBundle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.state2.Destination
import app.delegate.MessageSender

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val splashUseCases: SplashBundle,
    private val deepLinkFeatureUseCase: ScreenLauncher,
    private val setupOneSignalUserTagsUseCase: MessageSender,
    private val getApnCheckFeatureFlagEnabledUseCase: FlagChecker,
    private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Returns the LiveData the use case holds, while startSplashFlow runs that same use case in
     * viewModelScope.
     */
    fun getSplashState(): LiveData<Event> = splashUseCases.startSplash.splashState

    fun isApnCheckEnabled() = getApnCheckFeatureFlagEnabledUseCase.isAvailable()

    fun isDeepLinkEnabled(): Boolean = deepLinkFeatureUseCase.isReady()

    /**
     * SplashActivity passes true at both call sites, just before it forwards a non-blank deep
     * link.
     */
    fun markDeepLinkHandled(isTrue: Boolean) {
        splashUseCases.flagSaver.saveFlag(isTrue)
    }

    fun handleDeepLink(
        intent: Intent,
        onDestination: (Destination) -> Unit,
        activity: SplashActivity,
    ) {
        deepLinkFeatureUseCase.openScreen(intent, onDestination, activity)
    }

    /**
     * Runs inside viewModelScope on the injected dispatcher, so it is cancelled when the view
     * model is cleared; the Job is returned.
     */
    fun setupOneSignalTags(deviceClass: String, deviceHasNFC: Boolean = false) = viewModelScope.launch(coroutineDispatcher) {
        setupOneSignalUserTagsUseCase.sendMessage(deviceClass, deviceHasNFC)
    }

    /**
     * Passing viewModelScope ties the splash work to the view model's lifetime; the activity calls
     * this from every onStart.
     */
    fun startSplashFlow() = splashUseCases.startSplash(viewModelScope)
}
