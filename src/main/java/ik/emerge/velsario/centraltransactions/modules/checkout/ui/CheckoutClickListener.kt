package ik.emerge.velsario.centraltransactions.modules.checkout.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import ik.emerge.velsario.helper.utils.showClearCartDialog

/**
 * Holds the screen and an action code so one listener class serves both the clear-cart and
 * continue buttons.
 */
class CheckoutClickListener(val fragment: CheckoutFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 asks to clear the cart; any other action moves on to the next checkout screen
        when (action) {
            0 -> fragment.requireContext().showClearCartDialog { dialog ->
                run {
                    fragment.viewModel.clearCart()
                    dialog.dismiss()
                }
            }

            else ->
                fragment.viewModel.uiState.value.apply {
                    // While cartId is null the click does nothing; the cart id itself is passed on
                    // as the selectionId argument.
                    fragment.viewModel.uiState.value.cartId?.let {
                        // isReady picks the reference screen, otherwise payment selection.
                        fragment.findNavController().navigate(if (isReady) CheckoutFragmentDirections.toReferenceFragment(it) else {
                            CheckoutFragmentDirections.toPaymentSelectionFragment(it)
                        })
                    }
                }
        }
    }
}
