/*
 * Runs the screen where an amount is keyed in, the transaction is named and the sale moves on to
 * checkout. The fragment connects four UI components to one view model. The keypad sends key
 * presses into the view model, while the top bar, product view and checkout button watch the
 * transaction state flow, keeping only successful values. Adding to the cart records analytics and
 * then either shows a short confirmation or opens checkout. Back presses move back inside the
 * flow; at its start, they offer to cancel the whole transaction.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui

import app.analytics2.trackScreenName
import app.analytics2.trackScreenTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import app.binding.FragmentCalculatorBinding
import dialogs.ProgressDialogHolder
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.calculator.components.CalculatorCheckoutButtonComponent
import ik.emerge.velsario.centraltransactions.modules.calculator.components.CalculatorComponent
import ik.emerge.velsario.centraltransactions.modules.calculator.components.CalculatorProductViewComponent
import ik.emerge.velsario.centraltransactions.modules.calculator.components.TopAppBarWithCartComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutFragment
import ik.emerge.velsario.helper.utils.CustomDialog
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.convert.viewBinding

class CalculatorFragment : BaseCalculatorFragment(R.layout.fragment_calculator) {

    override val binding by viewBinding(FragmentCalculatorBinding::bind)
    val viewModel by viewModels<CalculatorViewModel>()

    /**
     * Hides the host activity's action bar before inflating, because the top app bar component
     * below supplies this screen's header; the cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as AppCompatActivity).supportActionBar?.hide()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().trackScreenName(terminal, getScreenName())

        // Enabled from creation, so this callback takes every back press while the view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    // Go back inside the flow; at its start, ask whether to cancel the transaction
                    if (findNavController().currentBackStack.value.size > 2) {
                        findNavController().popBackStack()
                    } else {
                        cancelTransaction()
                    }
                }
            }
        }
        // Binding to the view lifecycle removes the callback when the view is destroyed, so a
        // recreated view does not stack duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // The cart action goes straight to checkout with no confirmation. The shown value is the
        // level of each successful state, or 0 when that state has no data.
        TopAppBarWithCartComponent(viewLifecycleOwner, binding.topAppBarWithCart.root) {
            addToCart(false)
        }.collectState(
            flowOf(true),
            viewModel.getTransactionStateFlow()
                .filter { it.isSuccess() }
                .map { it.data?.levelValue ?: 0 }
        )

        // Name edits go to the view model, the second callback does nothing, and the action adds
        // to the cart while staying on this screen.
        CalculatorProductViewComponent(
            viewLifecycleOwner,
            binding.calculatorProductView.root,
            viewModel::setTransactionName,
            {},
            onAction = { addToCart(true) }
        ).collect(
            flowOf(true),
            viewModel.getTransactionStateFlow().filter { it.isSuccess() }
        )

        // Gets an empty state flow, so the keypad only reports presses and never receives state.
        CalculatorComponent(
            viewLifecycleOwner,
            binding.calculator.root,
            ::updateQuantity
        ).collect(
            flowOf(true),
            flowOf()
        )

        // The button decides for itself whether the confirmation is shown. Each successful state's
        // data is rewrapped as a new success resource before it reaches the button.
        CalculatorCheckoutButtonComponent(
            viewLifecycleOwner,
            binding.calculatorCheckoutButton.root,
            ::addToCart
        ).collect(
            flowOf(true),
            viewModel.getTransactionStateFlow().filter { it.isSuccess() }.map { Resource.success(it.data!!) }
        )
    }

    /**
     * The dialog cannot be dismissed outside its buttons. Yes empties the basket and then finishes
     * the whole activity, while No leaves everything as it was.
     */
    private fun cancelTransaction() {
        CustomDialog(
            requireContext(),
            description = getString(R.string.txt_want_to_cancel_trx),
            cancelable = false
        ).showWithAcceptAndDeclineButtons(
            getString(R.string.txt_yes_camel),
            onAccept = {
                viewModel.clearBasket()
                requireActivity().finish()
            },
            declineText = getString(R.string.txt_no_camel),
            onDecline = { },
        ).show()
    }

    /**
     * Both paths first record the charge transition and add the item to the cart.
     */
    private fun addToCart(showDialog: Boolean) {
        requireContext().trackScreenTransition(
            terminal,
            R.string.analytics_screen_transaction,
            R.string.button_charge,
            R.string.analytics_module_transaction,
            CheckoutFragment::class.java
        )
        viewModel.addCartItem()

        // Shows a cancelable confirmation with a duration of 1000 and does not navigate.
        if (showDialog) {
            ProgressDialogHolder.Builder(requireActivity())
                .setIcon(R.drawable.icon_dialog_product_added)
                .setDuration(1000)
                .setCancelable(true)
                .build()
                .show()
        } else {
            requireContext().trackScreenTransition(
                terminal,
                R.string.analytics_screen_transaction,
                R.string.txt_added,
                R.string.analytics_module_transaction,
                CheckoutFragment::class.java
            )

            // Reads the current state once; when it holds no data, no navigation happens.
            viewModel.getTransactionStateFlow().value.data?.run {
                findNavController().navigate(
                    CalculatorFragmentDirections.actionToCheckout(startValue)
                )
            }
        }
    }

    /**
     * Passes each keypad value to the view model unchanged.
     */
    private fun updateQuantity(quantity: Int) {
        viewModel.onKeyPressed(quantity)
    }
}
