/*
 * Shows a reference entry screen. The view model loads the cart, and a ReferenceComponent renders
 * its uiState and reports each edit back. Cancel and submit both lead to payment selection, and
 * submit first stores the reference in the view model.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentReferenceBinding
import ik.emerge.velsario.centraltransactions.modules.reference.ui.component.ReferenceComponent
import kotlinx.coroutines.flow.flowOf

class ReferenceFragment : ReferenceFragmentBase() {
    
    private lateinit var binding: FragmentReferenceBinding
    private val viewModel: ReferenceViewModel by viewModels()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot set to false, because the fragment attaches the returned root
        // view itself.
        binding = FragmentReferenceBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The load starts before the component is bound, so the component collects whatever
        // uiState the load produces.
        viewModel.loadCart()
        
        // Initialize and bind the reference component
        ReferenceComponent(
            lifecycleOwner = viewLifecycleOwner,
            binding = binding.referenceField,
            onCancel = {
                navigateToTransaction()
            },
            onSubmit = { reference ->
                viewModel.updateReference(reference)
                navigateToTransaction()
            },
            onReferenceChanged = { reference ->
                viewModel.onReferenceChanged(reference)
            }
        ).collectState(flowOf(true), viewModel.uiState)
    }
    
    private fun navigateToTransaction() {
        // The uiState field deadline is passed as the cart id. While it is null, no navigation
        // happens and the screen stays open.
        val cartId = viewModel.uiState.value.deadline
        cartId?.let { id ->
            val action = ReferenceFragmentDirections
                .toPaymentSelection(id)
            findNavController().navigate(action)
        }
    }

}
