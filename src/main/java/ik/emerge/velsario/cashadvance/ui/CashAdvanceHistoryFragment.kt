/*
 * Shows cash advance history as a requalification notice plus two sections, all fed by the
 * activity-scoped stats view model. Each section component gets two flows from the same source.
 * One flow is reduced to whether each emission is a success, and the other carries the emissions
 * themselves.
 */
package ik.emerge.velsario.cashadvance.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.FragmentCashAdvanceHistoryBinding
import app.connector.AppPreferences
import ik.emerge.velsario.R
import ik.emerge.velsario.cashadvance.components.HistoryDetailsComponent
import ik.emerge.velsario.cashadvance.components.SettledAmountsComponent
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceStatsViewModel
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.map

class CashAdvanceHistoryFragment :
    Fragment(R.layout.fragment_cash_advance_history) {
    /**
     * Scoped to the activity, so this fragment shares the same instance and loaded data with its
     * other fragments.
     */
    private val viewModel: CashAdvanceStatsViewModel by activityViewModels()
    lateinit var binding: FragmentCashAdvanceHistoryBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCashAdvanceHistoryBinding.bind(view)
        // The notice is made visible only when the stored count is above zero. Otherwise it keeps
        // the visibility set in the layout.
        if (AppPreferences.getRequalificationCount()>0){
            binding.cashAdvanceRequalification.visibility=View.VISIBLE
        }
        // The component is given the fragment itself rather than viewLifecycleOwner, unlike the
        // summary screen.
        HistoryDetailsComponent(this, binding).collect(
            viewModel.cashAdvanceDetails.map { it.isSuccess() },
            viewModel.cashAdvanceDetails,
        )

        SettledAmountsComponent(this, binding).collect(
            viewModel.settledPayments.map { it.isSuccess() },
            viewModel.settledPayments,
        )
    }
}
