/*
 * Turns tutorial requests into published tutorial pages. launchTutorials queues an intent on a
 * channel, and a collector started in init picks the loader for it. The loader builds a list of
 * TutorialObject pages from string and drawable resources and posts a copy of the current state
 * holding those pages to the LiveData that getTutorials returns. setTutorialDone only stores a
 * flag through PersistentHelper and leaves the state unchanged.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialObject
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialState
import ik.emerge.velsario.mvi.cleanarch.domain.models.tutorials.TutorialsIntent
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TutorialsRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Constant.TutorialToShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * Repository that builds the tutorial pages and publishes them as [TutorialState],
 * driven by intents sent through a channel.
 */
class TutorialRepositoryImpl(
    val context: Context,
    val scope: CoroutineScope
) : TutorialsRepository {

    //region Backing Variables
    private var mutableTutorialState: MutableLiveData<TutorialState> = MutableLiveData()

    /**
     * UNLIMITED capacity means send never suspends; intents wait in arrival order until the
     * collector takes them.
     */
    private val intent: Channel<TutorialsIntent> = Channel(Channel.UNLIMITED)
    //endregion

    //region Public, Read-Only Variables
    private val tutorialState: LiveData<TutorialState>
        get() = mutableTutorialState

    override fun getTutorials(): LiveData<TutorialState> = mutableTutorialState
    //endregion

    //region init
    init {
        // Uses setValue, so the constructor must run on the main thread; this initial state also
        // keeps the non-null assertion in updateTutorialsState from failing.
        mutableTutorialState.value = TutorialState()
        // Route every incoming intent to the matching tutorial loader
        scope.launch {
            // The collector lives as long as scope. Each loader starts its own coroutine, so one
            // loader's work does not hold up the next intent.
            intent.consumeAsFlow().collect {
                when (it) {
                    TutorialsIntent.LoadSendPayTutorial -> processSendPayLinkTutorial()
                    TutorialsIntent.LoadInvoiceTutorial -> processInvoiceTutorial()
                }
            }
        }
    }
    //endregion

    override suspend fun launchTutorials(tutorialsToShow: TutorialToShow) {
        // Every value other than INVOICE falls through to the send/pay tutorial.
        when (tutorialsToShow) {
            TutorialToShow.INVOICE -> intent.send(TutorialsIntent.LoadInvoiceTutorial)
            else -> intent.send(TutorialsIntent.LoadSendPayTutorial)
        }
    }

    /**
     * Stores the flag per tutorial, with the same INVOICE-or-else split as launchTutorials.
     */
    override fun setTutorialDone(tutorialDone: Boolean, tutorialShown: TutorialToShow) {
        when (tutorialShown) {
            TutorialToShow.INVOICE -> PersistentHelper.setInvoiceTutorialRunOnce(tutorialDone)
            else -> PersistentHelper.setSendPayTutorialRunOnce(tutorialDone)
        }
    }

    //region Business Logic, Common Helper Methods
    private fun processSendPayLinkTutorial() {
        scope.launch {
            updateTutorialsState {
                // Positional copy that sets the first field to false and the second to the three
                // send/pay pages.
                it.copy(false, getSendPayTutorials())
            }
        }
    }

    private fun processInvoiceTutorial() {
        scope.launch {
            updateTutorialsState {
                it.copy(false, getInvoiceTutorial())
            }
        }
    }

    /**
     * postValue may be called off the main thread. If it is called again before dispatch, only the
     * latest value reaches observers, and the value read here may not yet include a pending post.
     */
    private suspend fun updateTutorialsState(handler: suspend (TutorialState) -> TutorialState) {
        mutableTutorialState.postValue(
            handler(tutorialState.value!!)
        )
    }

    /**
     * The first page passes a fourth positional string. The other pages pass button by name, so
     * the skipped parameter keeps its default.
     */
    private fun getSendPayTutorials(): ArrayList<TutorialObject> {
        val pageData: ArrayList<TutorialObject> = ArrayList(3)
        pageData.add(
            TutorialObject(
                R.drawable.ic_check,
                context.getString(R.string.tutorial_title_1_send_payment),
                context.getString(R.string.tutorial_body_1_send_payment),
                context.getString(R.string.tip_will_be_automatically_charged),
                context.getString(R.string.button_1_send_payment_link)
            )
        )
        pageData.add(
            TutorialObject(
                R.drawable.ic_check_blue,
                context.getString(R.string.send_payment_tutorial_2_title),
                context.getString(R.string.send_payment_tutorial_2_body),
                button = context.getString(R.string.button_2_send_payment_link)
            )
        )
        pageData.add(
            TutorialObject(
                R.drawable.ic_check_orange,
                context.getString(R.string.send_payment_tutorial_3_title),
                context.getString(R.string.send_payment_tutorial_3_body),
                button = context.getString(R.string.button_3_send_payment_link)
            )
        )
        return pageData
    }

    private fun getInvoiceTutorial(): ArrayList<TutorialObject> {
        // The invoice tutorial is a single page, so the state ends up holding a one-element list.
        val pageData: ArrayList<TutorialObject> = ArrayList(1)
        pageData.add(
            TutorialObject(
                R.drawable.ic_check,
                context.getString(R.string.invoice_tutorial_1_title),
                context.getString(R.string.invoice_tutorial_1_body),
                button = context.getString(R.string.invoice_tutorial_1_button)
            )
        )
        return pageData
    }
    //endregion
}
