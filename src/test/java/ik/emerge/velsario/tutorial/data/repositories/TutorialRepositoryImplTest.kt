/*
 * Builds the tutorial repository over the application context and a main-dispatcher scope, then
 * reads back the tutorial state, the seen flag in app preferences and the tutorials view model's
 * step index. Work launched on the main dispatcher runs only when the test idles the main looper,
 * so each request is followed by an idle before its result is read. Every test cancels its scope
 * in finally so no launched work outlives it. Dependencies that the checked paths never touch are
 * proxies that fail on any call.
 */
package ik.emerge.velsario.tutorial.data.repositories

import android.app.Application
import android.content.Context
import android.os.Looper
import app.connector.AppPreferences
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import app.merchantstatus.MerchantStatusLabelProvider
import app.merchantstatus.MerchantStatusTextProvider
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.modules.payme.ui.viewmodels.PayMeViewModel
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.merchantstatus.MerchantStatusRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import java.lang.reflect.Proxy
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.Constant.TutorialToShow
import ik.emerge.velsario.tutorial.usecases.TutorialListUseCase
import ik.emerge.velsario.tutorial.usecases.TutorialUseCase
import ik.emerge.velsario.tutorial.ui.viewmodels.TutorialsViewModel
import ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.FeatureFlagStore

/** Asking for the pay-link or the invoice tutorial shows that tutorial's own steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialRepositoryImplTest {

    @Test
    fun eachTutorialRequestShowsItsOwnSteps() {
        val context = RuntimeEnvironment.getApplication()
        // The supervisor job keeps one failed child from cancelling the rest of the scope's work.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        try {
            val tutorials = TutorialUseCase(TutorialRepositoryImpl(context, scope))

            // The use case is invoked like a function with the scope and the tutorial to show; it
            // fills its state instead of returning the steps.
            tutorials(scope, TutorialToShow.SEND_PAY)
            shadowOf(Looper.getMainLooper()).idle()
            // The pay-link tutorial is compared by its footers: three steps, in order.
            assertEquals(
                listOf(
                    context.getString(R.string.paylink_onboarding_1_event),
                    context.getString(R.string.paylink_onboarding_2_event),
                    context.getString(R.string.paylink_onboarding_3_event)
                ),
                tutorials.state.value!!.items!!.map { it.footer }
            )

            // A second request on the same use case replaces the state, so only the invoice's
            // single step remains.
            tutorials(scope, TutorialToShow.INVOICE)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(
                listOf(context.getString(R.string.invoice_onboarding_title)),
                tutorials.state.value!!.items!!.map { it.label }
            )
        } finally {
            scope.cancel()
        }
    }

    /** Parts the tutorial check never reaches: any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * The More screen's pay-link row and the Pay Me screen's pay-link card open the tutorial until the
     * tutorial's last page has been reached.
     */
    @Test
    fun finishingThePayLinkTutorialMarksItSeen() {
        val context = RuntimeEnvironment.getApplication()
        // App preferences are pointed at a file of this test's own, and the seen flag is read and
        // written there.
        AppPreferences.setPrefs(context.getSharedPreferences("tutorial-test", Context.MODE_PRIVATE))
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        try {
            val tutorials = TutorialUseCase(TutorialRepositoryImpl(context, scope))
            // Every dependency of this view model fails on any call, so the isOffline answers
            // below come without touching them.
            val payMe = PayMeViewModel(SessionCheckUseCase(unused<AuthRepository>()),
                UserDetailsStateProvider(unused<AuthRepository>(), unused<FeatureFlagRepository>()),
                app.home.ConnectivityChecker(unused<FeatureFlagRepository>()),
                MerchantStatusTextProvider(unused<MerchantStatusRepository>()),
                MerchantStatusLabelProvider(unused<MerchantStatusRepository>()),
                app.data.session.ConnectivityChecker(unused<FeatureFlagStore>()),
                app.data.session.SessionMapper(unused<FeatureFlagStore>()),
                ObserveEnvironmentsUseCase(EnvironmentRepository(unused<EnvironmentRepository2>(), unused<EnvironmentStore>())))
            assertFalse(AppPreferences.hasSeenSendPayTutorial())
            // Before the tutorial is marked seen, isOffline answers true.
            assertTrue(payMe.isOffline())

            // Passing true marks the tutorial finished; the seen flag is written at once, with no
            // looper idle before it is read.
            tutorials.updateTutorial(true, TutorialToShow.SEND_PAY)

            assertTrue(AppPreferences.hasSeenSendPayTutorial())
            // The Pay Me check flips along with the same flag.
            assertFalse(payMe.isOffline())
        } finally {
            scope.cancel()
        }
    }

    /** "Next" on the tap-on-phone tutorial's last step stays on that step. */
    @Test
    fun nextOnTheLastTapOnPhoneStepStaysThere() {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        try {
            // Only the tutorial use cases are real; the session, environment and active checks
            // fail if they are called.
            val tutorials = TutorialsViewModel(SessionCheckUseCase(unused<AuthRepository>()),
                TutorialUseCase(TutorialRepositoryImpl(context, scope)),
                TutorialListUseCase(TutorialItemsRepository()),
                ObserveEnvironmentsUseCase(EnvironmentRepository(unused<EnvironmentRepository2>(), unused<EnvironmentStore>())),
                IsActiveUseCase(unused<FeatureFlagStore>()))
            // Loads the tap-on-phone steps; the idle lets their loading finish before the list is
            // read.
            tutorials.getToPTutorials()
            shadowOf(Looper.getMainLooper()).idle()
            // Puts the step index on the last step directly instead of paging there.
            tutorials.currentStep = tutorials.tutorials.lastIndex

            tutorials.nextStep()
            shadowOf(Looper.getMainLooper()).idle()

            // nextStep does not move past the last index.
            assertEquals(tutorials.tutorials.lastIndex, tutorials.currentStep)
        } finally {
            scope.cancel()
        }
    }
}
