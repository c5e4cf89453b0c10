package ik.emerge.velsario.tutorial.data.repositories

import android.app.Application
import android.content.Context
import android.os.Looper
import app.connector.AppPreferences
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.Constant.TutorialToShow
import ik.emerge.velsario.tutorial.usecases.TutorialUseCase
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

/** Job 31: asking for the pay-link or the invoice tutorial shows that tutorial's own steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialRepositoryImplTest {

    @Test
    fun eachTutorialRequestShowsItsOwnSteps() {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        try {
            val tutorials = TutorialUseCase(TutorialRepositoryImpl(context, scope))

            tutorials(scope, TutorialToShow.SEND_PAY)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(
                listOf(
                    context.getString(R.string.paylink_onboarding_1_event),
                    context.getString(R.string.paylink_onboarding_2_event),
                    context.getString(R.string.paylink_onboarding_3_event)
                ),
                tutorials.state.value!!.items!!.map { it.footer }
            )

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

    /** The More screen's pay-link row opens the tutorial until the tutorial's last page has been reached. */
    @Test
    fun finishingThePayLinkTutorialMarksItSeen() {
        val context = RuntimeEnvironment.getApplication()
        AppPreferences.setPrefs(context.getSharedPreferences("tutorial-test", Context.MODE_PRIVATE))
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        try {
            val tutorials = TutorialUseCase(TutorialRepositoryImpl(context, scope))
            assertFalse(AppPreferences.hasSeenSendPayTutorial())

            tutorials.updateTutorial(true, TutorialToShow.SEND_PAY)

            assertTrue(AppPreferences.hasSeenSendPayTutorial())
        } finally {
            scope.cancel()
        }
    }
}
