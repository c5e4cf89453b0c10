/*
 * Builds the checkout screen from a view binding and hands its parts to seven components that each
 * collect two flows. onViewCreated starts cart observation, then gives each component a first flow
 * (a constant true, an empty flow, or a derived settings value) and, except for the header, the
 * checkout view model's uiState. Taps on the pay button start checkout, and taps on the total
 * label offer to clear the cart.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.FragmentCheckoutBinding
import ik.emerge.velsario.centraltransactions.modules.checkout.components.CheckOutItemsComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.components.CheckoutButtonComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.components.CheckoutHeaderComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.components.CheckoutReferenceComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.components.CheckoutTotalComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.components.CheckoutUserDetailsComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.components.CheckoutVatComponent
import ik.emerge.velsario.settings.SettingsViewModel
import ik.emerge.velsario.helper.utils.showClearCartDialog
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CheckoutFragment : CheckoutBaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCheckoutBinding

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment lives.
     */
    val viewModel: CheckoutViewModel by viewModels()
    private val settingsViewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, before any component starts collecting uiState.
        viewModel.startObservingCart()

        // Initialize components
        val userDetailsComponent = CheckoutUserDetailsComponent(viewLifecycleOwner, binding)
        val referenceComponent = CheckoutReferenceComponent(viewLifecycleOwner, binding)
        // The header binds to the included layout rather than the root binding.
        val headerComponent = CheckoutHeaderComponent(viewLifecycleOwner, binding.includedLayout)
        val itemsComponent = CheckOutItemsComponent(
            lifecycleOwner = viewLifecycleOwner,
            binding = binding,
            onIncreaseClick = { viewModel.incrementCartItem(it) },
            onDecreaseClick = { viewModel.decrementCartItem(it) }
        )
        val checkoutVatComponent = CheckoutVatComponent(viewLifecycleOwner, binding)
        val checkoutTotalComponent = CheckoutTotalComponent(viewLifecycleOwner, binding)
        val checkoutButtonComponent = CheckoutButtonComponent(viewLifecycleOwner, binding)

        // Start collecting state for components
        userDetailsComponent.collectState(flowOf(true), viewModel.uiState)
        // emptyFlow emits nothing and completes, so this component gets no value on its first
        // flow.
        referenceComponent.collectState(emptyFlow(), viewModel.uiState)
        // With no state flow, the header only ever receives the single true.
        headerComponent.collectState(flowOf(true), emptyFlow())
        itemsComponent.collectState(flowOf(true), viewModel.uiState)
        // The first flow is true only when the device settings are enabled and not locked; enabled
        // = true with locked = true gives false.
        checkoutVatComponent.collectState(
            settingsViewModel.deviceSettingsState.map { it.enabled && !it.locked },
            viewModel.uiState
        )
        checkoutTotalComponent.collectState(emptyFlow(), viewModel.uiState)
        checkoutButtonComponent.collectState(emptyFlow(), viewModel.uiState)

        // Set up click listeners
        binding.payButton.setOnClickListener {
            // Builds a new listener on every tap, passing this fragment and 1.
            CheckoutClickListener(this@CheckoutFragment, 1).onClick(it)
        }

        binding.totalLabel.setOnClickListener {
            // The cart is cleared only from the dialog's callback, before the dialog is dismissed.
            requireContext().showClearCartDialog { dialog ->
                viewModel.clearCart()
                dialog.dismiss()
            }
        }
    }
}
