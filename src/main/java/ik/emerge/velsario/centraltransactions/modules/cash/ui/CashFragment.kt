/*
 * Runs the cash-payment screen. A CashPaymentViewModel's single state flow drives a loading
 * overlay, a transaction summary, and this fragment's own render and error paths. Calculator key
 * presses and the pay button send actions back into the view model. All wiring happens in
 * onViewCreated after the base class call, and every collector is tied to the view lifecycle. A
 * state whose loading flag is set opens a dialog that leads to the receipt screen, while an error
 * opens a dialog whose button only dismisses it.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentCashBinding
import app.convert.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.components.state.LoadingComponent
import com.velsario.components.transactions.CalculatorComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.cash.components.CashTransactionComponent
import ik.emerge.velsario.centraltransactions.modules.receipt.data.ReceiptArguments
import ik.emerge.velsario.transaction.cash.ui.CashPaymentViewModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CashFragment : CashBaseFragment(R.layout.fragment_cash) {

    override val binding by viewBinding(FragmentCashBinding::bind)
    private val viewModel by viewModels<CashPaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before any state collector below is attached.
        viewModel.observeCart()

        // The overlay's visibility follows isLoading() of each emitted state.
        val loadingComponent = LoadingComponent(viewLifecycleOwner, binding.loadingView, true)
        loadingComponent.collect(
            viewModel.state.map { it.isLoading() },
            // Every state update shows the same loading message
            viewModel.state.map { Resource.loading(getString(R.string.login_loading)) }
        )

        // flowOf(true) emits once, so the component's first input stays true while the view lives;
        // everything else comes from the state flow.
        val cashTransactionComponent = CashTransactionComponent(viewLifecycleOwner, binding.cashTransactionView)
        cashTransactionComponent.collectState(
            flowOf(true),
            viewModel.state
        )

        // Clear and the 100 key go through the same call as digit presses, sending -2 and -1
        // respectively, so updateAmountReceived must tell these apart from digit values.
        val calculatorComponent = CalculatorComponent(
            viewLifecycleOwner,
            binding.calculatorView,
            onDigitPressed = { viewModel.updateAmountReceived(it) },
            onClearPressed = { viewModel.updateAmountReceived(-2) },
            on100Pressed = { viewModel.updateAmountReceived(-1) }
        )

        // Data and error are checked separately, so a state carrying both is rendered and also
        // shows the error dialog.
        viewModel.state.collectIn(viewLifecycleOwner) {
            it.data?.let(::renderState)
            it.error?.let { error -> showError(error.message) }
        }


        // The tap only asks the view model; the result comes back through the state collector
        // above.
        binding.cashPayButton.setOnClickListener {
            viewModel.performCashPayment()
        }
    }

    private fun renderState(state: CashUiState) {
        // Enabled only when fee is at least amount, e.g. fee 500 with amount 500 enables it, but
        // amount 501 disables it.
        binding.cashPayButton.isEnabled = state.fee >= state.amount

        // A new dialog is built for every state with loading set; its button navigates with
        // orderId falling back to 0 and a null message sent as an empty serverId.
        if (state.loading) {
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(R.string.transaction_cash_success_dialog_title)
                .setMessage(R.string.transaction_cash_success_dialog_message)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.transaction_cash_success_dialog_button
                ) { _, _ ->
                    findNavController().navigate(CashFragmentDirections.actionToReceiptsFragment(ReceiptArguments(
                        state.orderId ?: 0L, approved = true, serverId = state.message.orEmpty(), isCash = true,
                        capability = Capability.CASH_PAYMENT)))
                }.create().show()
        }
    }

    private fun showError(error: String?) {
        // A null or empty message falls back to the generic error text.
        val message = error.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.generic_error)
        // The dialog is not cancellable, and the empty button handler leaves closing to the
        // dialog's default dismiss on button press.
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(R.string.transaction_cash_error_dialog_title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                R.string.transaction_cash_success_dialog_button
            ) { _, _ ->

            }.create().show()
    }
}
