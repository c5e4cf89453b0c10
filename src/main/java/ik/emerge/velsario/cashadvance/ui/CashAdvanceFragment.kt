/*
 * Loads a page through CashAdvanceViewModel and shows its outcome with three components, each
 * collecting the view model's pageState flow. The web component gets a per-emission success flag,
 * the error component an error flag, and the loading component a loading flag. Every resume calls
 * loadPage again, and a retry from the error view does too. Page callbacks from the web component
 * are sent back to the view model, which updates pageState.
 */
package ik.emerge.velsario.cashadvance.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics2.trackAppEvent
import app.binding.CashAdvanceBinding
import app.convert.viewBinding
import app.strings2.StringTable
import com.velsario.components.error.ErrorComponent
import com.velsario.components.state.LoadingComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.components.web.WebComponent
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import ik.emerge.velsario.R
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class CashAdvanceFragment : CashAdvanceFragmentBase() {

    private val viewModel by viewModels<CashAdvanceViewModel>()
    override val binding: CashAdvanceBinding by viewBinding(CashAdvanceBinding::bind)

    /**
     * Primary action of the error view: SignIn clears a window flag through utilsHelper (skipped
     * when it is null) and finishes the activity, and any other action retries the load.
     */
    private fun handleAction(action: Action) {
        if (action == Action.SignIn) {
            utilsHelper?.applyWindowFlag(requireActivity(), false)
            requireActivity().finish()
        } else {
            viewModel.loadPage()
        }
    }

    /**
     * Runs when the error view shows a message. Its title and message are read as string resource
     * ids, sent together as one app event, and the message id's text is passed to settings.error.
     */
    private fun showActionableMessage(message: ActionableMessage) {
        val action = getString(message.title as Int)
        val details = getString(message.message as Int)

        trackAppEvent(terminal, mapOf(
            StringTable.get(36510) to action,
            StringTable.get(36511) to details
        ))

        settings.error(Throwable(message.message.toString()))
    }

    /**
     * Logs only while the view model's feature check returns true, so otherwise the result map is
     * dropped.
     */
    private fun logResult(result: Map<String, String>) {
        if (viewModel.isFeatureEnabled()) {
            settings.info(StringTable.get(36512) + result)
        }
    }

    /**
     * Reloading here means that coming back to the screen always refreshes pageState.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WebComponent(
            this,
            binding.advanceFooter,
            onPageError = { url, error -> viewModel.pageError(url, error) },
            onPageLoaded = {
                viewModel.pageLoaded()
                logResult(mapOf(StringTable.get(70722) to it))
            }
        ).collect(viewModel.pageState.map { it.isSuccess() }, viewModel.pageState)

        ErrorComponent(this, binding.amountView, { handleAction(it) }, onSecondaryAction = { requireActivity().finish() }, true, true,
            onErrorShown = ::showActionableMessage
        )
            .collect(viewModel.pageState.map { it.isError() }, viewModel.pageState.filter { it.isError() }.map {
                // Only error states reach this map, and the state's data may be null, in which
                // case a null payload is passed on.
                val stateData = it.data
                Resource.error(it.error, stateData?.error)
            })

        // Every emission maps to the same loading text, so only the boolean flow changes with the
        // state.
        LoadingComponent(this, binding.advanceDivider, true)
            .collect(viewModel.pageState.map { it.isLoading() }, viewModel.pageState.map { Resource.loading(getString(R.string.login_loading)) })
    }
}
