/*
 * Shows a web page for the cash advance screen and switches between web, error and loading views
 * from one `pageState` flow in the view model. Each component collects a visibility flow built
 * from its own predicate (success, error or loading) and a content flow from the same state. Page
 * callbacks and error actions go back into the view model, and every resume asks it to load the
 * page again.
 */
package ik.emerge.velsario.cashadvance.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.analytics2.trackAppEvent
import app.binding.ActivityCashAdvanceBinding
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
import app.strings2.StringTable

class CashAdvanceActivity : CashAdvanceActivityBase() {

    private val binding by lazy { ActivityCashAdvanceBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<CashAdvanceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(R.string.title_cash_advance)
        // Page errors and loads are reported to the view model, which updates `pageState`; the web
        // view is visible while that state is success.
        WebComponent(this, binding.webView,
            onPageError = { url, error -> viewModel.pageError(url, error) },
            onPageLoaded = {
                viewModel.pageLoaded()
                logState(mapOf(StringTable.a(62742) to it))
            }
        ).collect(viewModel.pageState.map { it.isSuccess() }, viewModel.pageState)

        // Only error states reach the error content flow, and the state's own error is passed
        // along with `data?.error`.
        ErrorComponent(this, binding.errorView, { handleAction(it) }, { finish() }, true, true, this::logDisplayedError).collect(
            viewModel.pageState.map { it.isError() },
            viewModel.pageState.filter { it.isError() }.map { Resource.error(it.error, it.data?.error) })
        // The loading view always gets the same loading string, whatever the state holds.
        LoadingComponent(this, binding.loadingView, true).collect(
            viewModel.pageState.map { it.isLoading() },
            viewModel.pageState.map { Resource.loading(getString(R.string.login_loading)) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the screen, but the superclass result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs after `onCreate` too, so the first load and every return to the screen both trigger
        // a load.
        viewModel.loadPage()
    }

    private fun handleAction(action: Action) {
        when (action) {
            // Sign-in clears NFC state and finishes this task's activities; any other action
            // retries the load.
            Action.SignIn -> {
                updateNfcState(false)
                finishAffinity()
            }
            else -> viewModel.loadPage()
        }
    }

    private fun logDisplayedError(actionableError: ActionableMessage) {
        trackAppEvent(analyticsTracker,
            mapOf(
                StringTable.a(41543) to getString(actionableError.title as Int),
                StringTable.a(41544) to getString(actionableError.message as Int)
            )
        )
        // The message is also passed to `navigationController.error` wrapped in a `Throwable`.
        navigationController.error(Throwable(actionableError.message.toString()))
    }

    private fun logState(extras: Map<String, Any>) {
        // Debug output is written only when the view model reports the feature enabled.
        viewModel.takeIf { it.isFeatureEnabled() }?.apply { navigationController.debug("${StringTable.a(41545)}$extras") }
    }
}
