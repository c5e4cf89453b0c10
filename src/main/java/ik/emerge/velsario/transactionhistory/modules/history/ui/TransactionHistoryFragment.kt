/*
 * Shows the user's transaction history as a paged vertical list and turns each
 * TransactionHistoryState from the view model into list rows, empty-state text, dialogs or
 * analytics events. The flow starts in onViewCreated, which builds the adapter, the layout manager
 * and the scroll-paging listener, starts collecting the history flow into onReady, and asks for
 * the first page. Scrolling asks for more pages through the same view-model call. onNetworkResult
 * re-issues the first request once if there was no connection at startup. Tapping a row either
 * shows an error or opens the detail screen.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui

import app.analytics3.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.VelsaRioSDK
import app.binding.FragmentTransactionHistoryBinding
import app.transaction3.TransactionHistoryState
import app.transaction3.TransactionOutcome
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.hasInternetConnection
import ik.emerge.velsario.helper.utils.showErrorDialog
import ik.emerge.velsario.helper.utils.showSnackBar
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.transactionhistory.data.models.SystemState
import ik.emerge.velsario.transactionhistory.modules.details.ui.TransactionDetailsActivity
import ik.emerge.velsario.transactionhistory.ui.adapters.LinearLayoutManagerWrapper
import ik.emerge.velsario.transactionhistory.ui.adapters.TransactionHistoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.bratelor.filter.ReadyListener
import transactionhistory.mapping.typeState
import app.state.ConnectionState
import app.strings2.StringTable
import app.analytics2.trackAppEvent
import app.analytics2.trackScreenName
import app.convert.viewBinding

/**
 * The fragment is also the listener the adapter calls for row taps, and onReady is fed directly by
 * its own flow collection.
 */
class TransactionHistoryFragment :
    HiltTransactionHistoryFragment(R.layout.fragment_transaction_history),
    ReadyListener<TransactionHistoryState>,
    TransactionHistoryAdapter.OnItemClickListener {
  private val viewModel: TransactionHistoryViewModel by viewModels()
  @Inject lateinit var sdk: VelsaRioSDK
  @Inject lateinit var analytics: Analytics
  override val binding: FragmentTransactionHistoryBinding by viewBinding(FragmentTransactionHistoryBinding::bind)

  lateinit var pagingListener: TransactionHistoryAdapter.EndlessScrollListener
  private lateinit var adapter: TransactionHistoryAdapter
  private lateinit var layoutManager: LinearLayoutManagerWrapper

  /**
   * Mirrors state.isConnectedState from the last rendered state, and the paging listener reads it
   * through isLoading().
   */
  private var loading = false
  /**
   * Set only by the SESSION_EXPIRED branch and never cleared, so every later onConfirm takes the
   * window-flag path instead of closing the screen.
   */
  private var sessionExpired = false
  /**
   * Records whether the startup request ran while a connection existed, so onNetworkResult knows
   * whether to repeat it once connectivity returns.
   */
  private var initialLoadRequested = false
  /**
   * A getter, so the drawable is resolved again on each access and needs an attached context.
   */
  private val irrecoverableErrorIcon get() = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_error)

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Keeps the spinner drawn above the list rows.
    binding.loadingIndicator.bringToFront()
    viewModel.fetchTransactionHistory()

    adapter = TransactionHistoryAdapter(requireContext(), this)
    layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
    // The listener takes the same layoutManager given to the RecyclerView below, so it must be
    // created after that manager.
    pagingListener =
        object : TransactionHistoryAdapter.EndlessScrollListener(layoutManager) {
          override fun isLastPage(): Boolean {
            // The last page is reached once the view model reports no more history.
            return !viewModel.isHistoryAvailable()
          }

          override fun isLoading(): Boolean {
            return loading
          }

          override fun loadNextPage() {
            lifecycleScope.launch {
              viewModel.requestTransactionHistory(
                  date = null,
                  scroll = binding.transactionList.computeVerticalScrollOffset(),
                  operation = TransactionOutcome.Empty,
              )
            }
          }

          // Unlike the next-page request, this passes the adapter's first date and the Loading
          // outcome, and both requests send the current scroll offset.
          override fun loadPreviousPage() {
            lifecycleScope.launch {
              viewModel.requestTransactionHistory(
                  date = adapter.getFirstDate(),
                  scroll = binding.transactionList.computeVerticalScrollOffset(),
                  operation = TransactionOutcome.Loading,
              )
            }
          }
        }

    binding.transactionList.apply {
      setHasFixedSize(true)
      setLayoutManager(this@TransactionHistoryFragment.layoutManager)
      setAdapter(this@TransactionHistoryFragment.adapter)
      isNestedScrollingEnabled = false
      addOnScrollListener(pagingListener)
    }

    // Collecting in the view lifecycle's scope stops it when the view is destroyed, so onReady
    // never touches a released binding.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.history.collect { state: TransactionHistoryState ->
        onReady(state)
      }
    }

    viewModel.requestTransactionHistory(
        date = null,
        scroll = binding.transactionList.computeVerticalScrollOffset(),
        operation = TransactionOutcome.Empty,
    )

    // The request above is sent whether or not the device is online; this flag only records the
    // connection check made right after it.
    initialLoadRequested = requireContext().hasInternetConnection()

    requireContext().trackScreenName(terminal, getScreenName())
  }

  /**
   * The empty icon and message are hidden first on every call, so they show only when this state's
   * message or branch turns them back on.
   */
  override fun onReady(state: TransactionHistoryState) {
    binding.emptyIcon.visibility = View.GONE
    binding.emptyMessage.visibility = View.GONE
    binding.loadingIndicator.isVisible = state.isConnectedState
    loading = state.isConnectedState

    // An empty record list skips submitList, which leaves the rows already shown in place.
    if (state.recordList.isNotEmpty()) adapter.submitList(state.recordList)

    // A state message fills the empty view, but NO_HISTORY_DATA overwrites its text and both error
    // branches below hide it again.
    state.message?.also { message ->
      binding.emptyIcon.visibility = View.VISIBLE
      binding.emptyMessage.visibility = View.VISIBLE
      binding.emptyMessage.text = message
    }
    when (state.state) {
      SystemState.NO_HISTORY_DATA -> {
        binding.emptyIcon.visibility = View.VISIBLE
        binding.emptyMessage.visibility = View.VISIBLE
        binding.emptyMessage.text = getString(R.string.history_no_sales)
      }
      SystemState.LIMIT_REACHED -> {
        requireContext()
            .showToast(
                getString(R.string.history_end_of_list),
            )
      }
      // The dialog's button leads to onConfirm, which checks this flag.
      SystemState.SESSION_EXPIRED -> {
        sessionExpired = true
        contactlessReader?.showAll(
            getString(R.string.txt_expired_session),
            getString(R.string.txt_somebody_else_signed_in),
            getString(R.string.button_signin),
            irrecoverableErrorIcon,
        )
      }
      // The error is shown in a dialog instead of the empty view, and the same title and
      // description go into the analytics event.
      SystemState.GENERAL_DB_ERROR -> {
        binding.emptyIcon.visibility = View.GONE
        binding.emptyMessage.visibility = View.GONE

        contactlessReader?.showAll(
            getString(R.string.history_data_title),
            getString(R.string.history_data_desc),
            getString(R.string.default_dismiss),
            irrecoverableErrorIcon,
        )

        trackAppEvent(
            terminal,
            mapOf(
                StringTable.get(3314) to getString(R.string.history_data_title),
                StringTable.get(3313) to getString(R.string.history_data_desc),
                StringTable.get(3312) to getScreenName(),
            ),
        )
      }

      SystemState.GENERAL_SYSTEM_ERROR -> {
        binding.emptyIcon.visibility = View.GONE
        binding.emptyMessage.visibility = View.GONE

        contactlessReader?.showAll(
            getString(R.string.history_system_title),
            getString(R.string.history_system_desc),
            getString(R.string.default_dismiss),
            irrecoverableErrorIcon,
        )
        trackAppEvent(
            terminal,
            mapOf(
                StringTable.get(3314) to getString(R.string.history_system_title),
                StringTable.get(3313) to getString(R.string.history_system_desc),
                StringTable.get(3312) to getScreenName(),
            ),
        )
      }
      else -> {
        // Any state without its own branch is only logged by name.
        sdk.logger.debug(StringTable.get(3315) + state.state.name)
      }
    }
  }

  override fun onNetworkError(networkError: ActionableMessage) {}

  override fun onNetworkResult(networkState: ConnectionState) {
    super.onNetworkResult(networkState)

    // Going offline returns before the flag changes, so a later online result can still send the
    // pending request.
    if (!networkState.isOnline) {
      VelsaRioSDK.getInstance().logger.info(StringTable.get(3321))
      return
    }

    // Load data if not requested at init
    if (!initialLoadRequested) {
      viewModel.requestTransactionHistory(
          date = null,
          scroll = binding.transactionList.computeVerticalScrollOffset(),
          operation = TransactionOutcome.Empty,
      )
      // Setting the flag limits this catch-up request to the first online result.
      initialLoadRequested = true
    }
  }

  override fun onConfirm() {
    super.onConfirm()

    // After an expired session the dialog is left as it is and the screen stays put.
    if (sessionExpired) {
      utilsHelper?.applyWindowFlag(requireActivity(), false)
      return
    }

    contactlessReader?.dismiss()
    findNavController().popBackStack()
  }

  override fun onResume() {
    super.onResume()
    viewModel.fetchTransactionHistory()
    analytics.trackEvent(StringTable.get(3332), getString(R.string.history_trigger_name))
  }

  override fun onItemClick(trxRecord: TrxRecord) {
    // The checks run in this order: VAS rows are blocked only when the view model has user
    // details, wallet top-ups are always blocked, and the detail screen opens only with a
    // connection. Otherwise a snackbar is shown.
    if (viewModel.hasUserDetails() && trxRecord.typeState == TransactionHistoryAdapter.TypeState.Vas) {
      requireContext().showErrorDialog(R.string.can_not_view_vas_receipt)
      // LAUNCH GENERIC ERROR DIALOG SAYING NO ANY FUCKIN VAS RECEIPTS
    } else if (trxRecord.typeState == TransactionHistoryAdapter.TypeState.WalletTopUp) {
      requireContext().showErrorDialog(R.string.can_not_view_top_up)
      // LAUNCH GENERIC ERROR DIALOG SAYING NO ANY FUCKIN TOPUPS RECEIPTS
    } else if (requireContext().hasInternetConnection()) {
      // The detail activity receives the transaction id, type, amount and reference as extras
      // under keys from StringTable.
      val intent = Intent(requireContext(), TransactionDetailsActivity::class.java)
      intent.putExtra(StringTable.get(3327), trxRecord.tranId)
      intent.putExtra(StringTable.get(3328), trxRecord.tranType)
      intent.putExtra(StringTable.get(3329), trxRecord.tranAmount)
      intent.putExtra(StringTable.get(3330), trxRecord.reference)
      startActivity(intent)
    } else {
      requireActivity().showSnackBar(getString(R.string.txt_check_connection_error), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT)
    }
  }
}
