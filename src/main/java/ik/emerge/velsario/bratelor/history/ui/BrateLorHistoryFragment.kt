/*
 * Hosts the history screen by binding the layout and handing it to HistoryComponent with two flows
 * derived from the shared view model's historyFlow. Refresh and print requests from the component
 * go to the hosting activity through BrateLorHistoryListener, which onAttach captures before any
 * view is created.
 */
package ik.emerge.velsario.bratelor.history.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.bratelor.BrateLorViewModel
import ik.emerge.velsario.bratelor.data.SummaryBrateLor
import ik.emerge.velsario.bratelor.history.component.HistoryComponent
import ik.emerge.velsario.databinding.BratelorHistoryFragmentBinding
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class BrateLorHistoryFragment : Fragment(R.layout.bratelor_history_fragment) {
    private lateinit var binding: BratelorHistoryFragmentBinding
    /**
     * activityViewModels gives this fragment the same BrateLorViewModel instance as its host
     * activity, so both observe one historyFlow.
     */
    private val viewModel: BrateLorViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BratelorHistoryFragmentBinding.bind(view)
        // The lambdas read listener only when they are invoked, so onAttach must already have set
        // it; the second flow passes on only successful history results.
        HistoryComponent(
            this,
            binding,
            { listener.fetchHistory() },
            { listener.printHistoryReport(it) }
        ).collect(
            // true once history loaded successfully with at least one entry
            viewModel.historyFlow.map { it.isSuccess() && it.data?.list.isNullOrEmpty().not() },
            viewModel.historyFlow.filter { it.isSuccess() }
        )
    }

    private lateinit var listener: BrateLorHistoryListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            try {
                // The hosting activity must implement BrateLorHistoryListener, otherwise attaching
                // fails with ClassCastException.
                listener = context as BrateLorHistoryListener
            } catch (e: ClassCastException) {
                throw ClassCastException()
            }
        }
    }

    /**
     * The host activity implements both methods: fetchHistory runs from the component's first
     * callback, and printHistoryReport receives the entry passed to the second.
     */
    interface BrateLorHistoryListener {
        fun fetchHistory()
        fun printHistoryReport(report: SummaryBrateLor)
    }
}
