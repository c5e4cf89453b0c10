/*
 * Holds the tutorial steps a screen should show and swaps them on request. Callers ask for a
 * tutorial through markTutorialShown, which queues an event on an unbounded channel. The collector
 * started at construction turns each event into a coroutine. That coroutine replaces the LiveData
 * state with a freshly built step list. observeTutorialState exposes that state, while
 * setTutorialCompleted records completion in AppPreferences apart from it.
 */
package ik.emerge.velsario.tutorial.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.Constant.TutorialToShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.connector.AppPreferences
import app.tutorial.TutorialEvent
import app.tutorial.TutorialStep
import app.tutorial.TutorialStepList

class TutorialRepositoryImpl(
    val context: Context,
    val scope: CoroutineScope
) : TutorialRepository {

    /**
     * Seeded with a default TutorialStepList through postValue, so the seed lands only once the
     * main thread handles the post.
     */
    private val state = MutableLiveData<TutorialStepList>().apply { postValue(TutorialStepList()) }

    // Requests to show a tutorial, handled one after another by the collector started in init
    private val events = Channel<TutorialEvent>(Channel.UNLIMITED)


    init {
        scope.launch {
            events.receiveAsFlow().collect {
                // Finished selects the pay link steps and Started the invoice steps; any other
                // event is ignored.
                if (it == TutorialEvent.Finished) {
                    processSendPayLinkTutorial()
                } else if (it == TutorialEvent.Started) {
                    processInvoiceTutorial()
                }
            }
        }
    }

    private fun buildInvoiceTutorials() = arrayListOf(
        TutorialStep(
            R.drawable.img_onboarding_1,
            context.getString(R.string.invoice_onboarding_title),
            context.getString(R.string.invoice_onboarding_description),
            footer = context.getString(R.string.invoice_onboarding_event)
        )
    )

    /**
     * Three pay link steps; only the first passes an info string positionally, the other two skip
     * it and name only footer.
     */
    private fun buildPayLinkTutorials() = arrayListOf(
        TutorialStep(
            R.drawable.img_onboarding_1,
            context.getString(R.string.paylink_onboarding_1_title),
            context.getString(R.string.paylink_onboarding_1_description),
            context.getString(R.string.paylink_onboarding_1_info),
            context.getString(R.string.paylink_onboarding_1_event)
        ),
        TutorialStep(
            R.drawable.img_onboarding_2,
            context.getString(R.string.paylink_onboarding_2_title),
            context.getString(R.string.paylink_onboarding_2_description),
            footer = context.getString(R.string.paylink_onboarding_2_event)
        ),
        TutorialStep(
            R.drawable.img_onboarding_3,
            context.getString(R.string.paylink_onboarding_3_title),
            context.getString(R.string.paylink_onboarding_3_description),
            footer = context.getString(R.string.paylink_onboarding_3_event)
        )
    )


    /**
     * Each call launches its own coroutine, so the collector takes the next event without waiting
     * for this state update.
     */
    private fun processInvoiceTutorial() {
        scope.launch {
            updateTutorialsState { copy(enabled = false, items = buildInvoiceTutorials()) }
        }
    }

    private fun processSendPayLinkTutorial() {
        scope.launch {
            updateTutorialsState { copy(enabled = false, items = buildPayLinkTutorials()) }
        }
    }

    override fun observeTutorialState(): LiveData<TutorialStepList> = state

    /**
     * INVOICE queues Started; every other TutorialToShow value queues Finished, which leads to the
     * pay link steps. Since the channel is unlimited, send does not suspend.
     */
    override suspend fun markTutorialShown(show: TutorialToShow) {
        when (show) {
            TutorialToShow.INVOICE -> events.send(TutorialEvent.Started)
            else -> events.send(TutorialEvent.Finished)
        }
    }

    /**
     * Writes only the preference flag; the observed tutorial state is left unchanged.
     */
    override fun setTutorialCompleted(completed: Boolean, show: TutorialToShow) {
        when (show) {
            TutorialToShow.INVOICE -> AppPreferences.setInvoiceTutorialCompleted(completed)
            else -> AppPreferences.setPayLinkTutorialCompleted(completed)
        }
    }

    /**
     * Applies transform to the current value and writes the result with setValue, which LiveData
     * allows only on the main thread, so scope must dispatch there.
     */
    private suspend fun updateTutorialsState(transform: suspend TutorialStepList.() -> TutorialStepList) {
        state.value = state.value!!.transform()
    }

}
