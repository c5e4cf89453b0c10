/*
 * Shows the cash advance summary from the activity-scoped stats view model through a single
 * component tied to the view lifecycle.
 */
package ik.emerge.velsario.cashadvance.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.CashAdvanceSummaryBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.cashadvance.components.SummaryDetailsComponent
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceStatsViewModel
import kotlinx.coroutines.flow.flowOf

class CashAdvanceSummaryFragment : Fragment(R.layout.fragment_cash_advance_summary) {
    private val viewModel: CashAdvanceStatsViewModel by activityViewModels()
    lateinit var binding: CashAdvanceSummaryBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = CashAdvanceSummaryBinding.bind(view)
        val data = viewModel.cashAdvanceSummary
        // The flag argument is a constant true emitted once. The history fragment instead derives
        // this flag from each result's success.
        SummaryDetailsComponent(viewLifecycleOwner, binding)
            .collect(
                flowOf(true),
                data,
            )
    }
}
