/*
 * Shows a paged list of transaction records and renders the states emitted by the view model into
 * a RecyclerView, a progress bar, error views, dialogs and toasts. onViewCreated builds the
 * adapter, layout manager and a pagination scroll listener; that listener's callbacks send
 * LoadNextPage or FetchRecentTransactions intents to the view model. The view model's LiveData
 * drives render, which also sets isLoadingHistoryData, and the listener reads that field back as
 * its loading flag. userIsLoggedOut, set when the session-expired dialog is shown, decides what
 * the shared dialog's button does. Tapping an item opens a details activity unless the item type
 * is blocked for the user or the device is offline.
 */
package ik.emerge.velsario.transactionhistory.history.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.FragmentTransactionHistoryBinding
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.SystemState
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryState
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.TransactionHistoryAdapter
import ik.emerge.velsario.mvi.cleanarch.presentation.base.LinearLayoutManagerWrapper
import ik.emerge.velsario.mvi.cleanarch.utils.isConnectedToInternet
import ik.emerge.velsario.mvi.cleanarch.utils.showBlockingDialog
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.getTransactionTypeState
import ik.emerge.velsario.network.data.NetworkData
import ik.emerge.velsario.transactionhistory.details.ui.TransactionDetailsActivity
import kotlinx.coroutines.launch
import javax.inject.Inject
import sdkcore.IkhokhaSdk
import app.strings2.StringTable

@AndroidEntryPoint
class TransactionHistoryFragment : BaseMviFragment<TransactionHistoryState>(R.layout.fragment_transaction_history),
    IView<TransactionHistoryState>, TransactionHistoryAdapter.HistoryItemListener {

    @Inject
    lateinit var ikokhaSDK: IkhokhaSdk
    internal val viewModel by viewModels<TransactionHistoryViewModel>()

    /**
     * Connectivity captured when the view is created; while false, the next connected network
     * event triggers one extra LoadNextPage and then sets it true.
     */
    private var isConnectedToInternet = false
    /**
     * Set only by the session-expired path, switching the dialog button from "dismiss and go back"
     * to a logout.
     */
    private var userIsLoggedOut = false

    /**
     * Mirrors state.isLoading from the latest render and is what the scroll listener's isLoading()
     * reports.
     */
    internal var isLoadingHistoryData = false

    internal lateinit var transactionHistoryAdapter: TransactionHistoryAdapter
    private lateinit var linearLayoutManagerWrapper: LinearLayoutManagerWrapper

    private lateinit var transactionHistoryPaginationScrollListener: TransactionHistoryAdapter.TransactionHistoryRecyclerViewPaginationScrollListener

    internal lateinit var binding: FragmentTransactionHistoryBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTransactionHistoryBinding.bind(view)

        binding.progressBar.bringToFront()

        transactionHistoryAdapter = TransactionHistoryAdapter(requireContext(), this)

        linearLayoutManagerWrapper = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)

        transactionHistoryPaginationScrollListener =
            object : TransactionHistoryAdapter.TransactionHistoryRecyclerViewPaginationScrollListener(linearLayoutManagerWrapper) {

                // Passes no date plus the current scroll offset; the coroutine runs in the
                // fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
                override fun loadNextPage() {
                    lifecycleScope.launch {
                        viewModel.launchTransactionHistoryIntent(
                            date = null,
                            scroll = binding.recyclerView.computeVerticalScrollOffset(),
                            state = TransactionHistoryIntent.LoadNextPage
                        )
                    }
                }

                // Uses the adapter's top transaction date as the anchor for fetching records newer
                // than those already shown.
                override fun loadRecentTransactions() {
                    lifecycleScope.launch {
                        viewModel.launchTransactionHistoryIntent(
                            date = transactionHistoryAdapter.getTopTransactionDate(),
                            scroll = binding.recyclerView.computeVerticalScrollOffset(),
                            state = TransactionHistoryIntent.FetchRecentTransactions
                        )
                    }
                }

                // The last-page decision is delegated to the view model.
                override fun isLastPage(): Boolean = viewModel.isLastPage()
                override fun isLoading(): Boolean = isLoadingHistoryData
            }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManagerWrapper
            adapter = transactionHistoryAdapter
            isNestedScrollingEnabled = false
            addOnScrollListener(transactionHistoryPaginationScrollListener)
        }

        // Clears any observer already bound to this view lifecycle before adding one, so each
        // emission reaches render only once.
        viewModel.transactionHistoryEvent.removeObservers(viewLifecycleOwner)
        viewModel.transactionHistoryEvent.observe(viewLifecycleOwner) { state ->
            render(state)
        }

        // Initial load, sent after the observer is registered so the states it produces are
        // rendered; on a fresh list the scroll offset is normally 0.
        viewModel.launchTransactionHistoryIntent(
            date = null,
            scroll = binding.recyclerView.computeVerticalScrollOffset(),
            state = TransactionHistoryIntent.LoadNextPage
        )

        // Read after the first request is sent; if offline here, onNetworkStateChange repeats the
        // load once the connection returns.
        isConnectedToInternet = requireContext().isConnectedToInternet()
    }

    override fun onNetworkStateChange(networkData: NetworkData) {
        super.onNetworkStateChange(networkData)
        // Going offline only logs; nothing shown is cleared or reloaded.
        if (!networkData.isConnected) {
            IkhokhaSdk.provider.instance().logger().d(StringTable.get(17340))
            return
        } else {
            // Reload once the connection comes back after starting offline
            if (!isConnectedToInternet) {
                viewModel.launchTransactionHistoryIntent(
                    date = null,
                    scroll = binding.recyclerView.computeVerticalScrollOffset(),
                    state = TransactionHistoryIntent.LoadNextPage
                )

                isConnectedToInternet = true
            }
        }
    }

    override fun iKDialogClickListener() {
        super.iKDialogClickListener()
        // Logs out while keeping the remaining preferences (clearAllPreferences = false).
        if (userIsLoggedOut) {
            performLogout(clearAllPreferences = false)
        } else {
            // Any other dialog, such as the database or system error dialogs, closes and also
            // leaves this screen by popping the back stack.
            getIKDialog()?.dismiss()
            findNavController().popBackStack()
        }
    }

    override fun render(state: TransactionHistoryState) {
        // Error views are hidden first so a state without an error removes any earlier message;
        // the steps below may show them again.
        binding.imgError.visibility = View.GONE
        binding.txtVError.visibility = View.GONE
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        isLoadingHistoryData = state.isLoading
        // An empty list leaves the adapter untouched, so items already shown stay visible when a
        // state carries only an error or a system state.
        if (state.list.isNotEmpty()) {
            transactionHistoryAdapter.setTransactionHistoryList(state.list)
        }

        state.error?.let {
            binding.imgError.visibility = View.VISIBLE
            binding.txtVError.visibility = View.VISIBLE
            binding.txtVError.text = it
        }


        // Runs after the error text is set, so NO_HISTORY_DATA replaces that text, and database or
        // system errors hide the views again in favour of a dialog; any other value is only logged
        // by name.
        when (state.systemState) {
            SystemState.NO_HISTORY_DATA -> showNoHistoryMessage()
            SystemState.LIMIT_REACHED -> toastEndOfListMessage()
            SystemState.SESSION_EXPIRED -> showSessionExpiredMessageAndLogoutUser()
            SystemState.GENERAL_DB_ERROR -> showGeneralDatabaseErrorMessage()
            SystemState.GENERAL_SYSTEM_ERROR -> showGeneralSystemErrorMessage()
            else -> ikokhaSDK.logger().d(StringTable.get(17353) + state.systemState.name)
        }

    }


    private fun showNoHistoryMessage() {
        binding.imgError.visibility = View.VISIBLE
        binding.txtVError.visibility = View.VISIBLE
        binding.txtVError.text = getString(R.string.no_history)
    }

    private fun toastEndOfListMessage() {
        requireContext().showNormalToast(getString(R.string.end_of_list), 0)
    }

    private fun showSessionExpiredMessageAndLogoutUser() {
        // Set before the dialog is shown so that its button click takes the logout branch in
        // iKDialogClickListener.
        userIsLoggedOut = true
        getIKDialog()?.show(
            title = getString(R.string.session_expired),
            message = getString(R.string.kindly_login_to_continue),
            secondaryText = getString(R.string.ok),
            drawableResource = getWarningDrawable()
        )
    }

    private fun showGeneralDatabaseErrorMessage() {
        binding.imgError.visibility = View.GONE
        binding.txtVError.visibility = View.GONE

        // Shown with only a dismiss button, whose click pops this screen off the back stack.
        getIKDialog()?.show(
            title = getString(R.string.db_err_title),
            message = getString(R.string.db_error_body),
            secondaryText = getString(R.string.dismiss),
            drawableResource = getWarningDrawable()
        )

        // Records the same title and body shown to the user, together with the screen name.
        getTracker().track(
            StringTable.get(17322),
            mapOf(
                StringTable.get(17319) to getString(R.string.db_err_title),
                StringTable.get(17320) to getString(R.string.db_error_body),
                StringTable.get(17321) to screenName,

                )
        )
    }

    private fun showGeneralSystemErrorMessage() {
        binding.imgError.visibility = View.GONE
        binding.txtVError.visibility = View.GONE

        // Same flow as the database error: a dialog whose dismiss leaves the screen, followed by a
        // tracking event.
        getIKDialog()?.show(
            title = getString(R.string.sys_err_title),
            message = getString(R.string.sys_error_body),
            secondaryText = getString(R.string.dismiss),
            drawableResource = getWarningDrawable()
        )

        getTracker().track(
            StringTable.get(17327),
            mapOf(
                StringTable.get(17324) to getString(R.string.sys_err_title),
                StringTable.get(17325) to getString(R.string.sys_error_body),
                StringTable.get(17326) to screenName
            )
        )
    }

    /**
     * Checks run in order: a VAS item is blocked for sub-users, a wallet top-up is blocked for
     * every user, and connectivity is then checked live rather than through the cached field.
     */
    override fun onHistoryItemClick(item: TrxRecord) {
        if (viewModel.isSubUser() && item.getTransactionTypeState() == TransactionHistoryAdapter.TypeState.Vas) {
            showBlockingDialog(requireContext(), R.string.blocking_vas_feature)
            return
        }

        if (item.getTransactionTypeState() == TransactionHistoryAdapter.TypeState.WalletTopUp) {
            showBlockingDialog(requireContext(), R.string.blocking_wallet_top_up)
            return
        }

        if (!requireContext().isConnectedToInternet()) {
            requireContext().showCentredToast(getString(R.string.err_no_connection), 0)
            return
        }

        // Hands the record's id, type, amount and reference to the details activity as separate
        // extras.
        Intent(requireContext(), TransactionDetailsActivity::class.java).apply {
            putExtra(StringTable.get(17335), item.getTranId())
            putExtra(StringTable.get(17336), item.getTranType())
            putExtra(StringTable.get(17337), item.getTranAmount())
            putExtra(StringTable.get(17338), item.getReference())
        }.also { startActivity(it) }
    }
}
