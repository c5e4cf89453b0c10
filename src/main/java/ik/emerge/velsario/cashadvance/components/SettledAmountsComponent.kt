/*
 * Shows settled cash advance amounts in a vertical RecyclerView together with their total. The
 * init block wires the adapter before any data arrives. collect then fades the whole view in or
 * out with the changes flow. For each payments resource that has data, it submits the list, sums
 * it and toggles the total, separator and empty-state views.
 */
package ik.emerge.velsario.cashadvance.components

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentCashAdvanceHistoryBinding
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.cashadvance.data.AmountEntry
import ik.emerge.velsario.cashadvance.ui.CashAdvanceHistoryAdapter
import ik.emerge.velsario.helper.utils.formatAmount
import kotlinx.coroutines.flow.Flow

class SettledAmountsComponent(
        owner: LifecycleOwner,
        private val binding: FragmentCashAdvanceHistoryBinding
) : BaseComponent<Resource<List<AmountEntry>>>(owner) {

        private val adapter = CashAdvanceHistoryAdapter()

        init {
                val context = binding.root.context

                // Set up once in init, so every later submitList in collect reaches an attached
                // adapter.
                binding.cashAdvanceHistoryItems.recyclerView.let {
                        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        it.adapter = adapter
                }
        }

        override fun collect(
            changes: Flow<Boolean>,
            payments: Flow<Resource<List<AmountEntry>>>
        ) {
                changes.collectIn(owner) {
                        binding.root.fadeTo(it)
                }

                payments.collectIn(owner) {
                        it.data?.let { data  ->
                                adapter.submitList(data)
                                // Sums amountValue starting from 0.0, so an empty list gives 0.0,
                                // and entries of 10.5 and 4.5 give 15.0.
                                val total = data.fold(0.0) { acc, x -> acc + x.amountValue }
                                binding.paymentTotalAmount.text = total.formatAmount()
                                // The total label and the no-payments message show in opposite
                                // cases, while the separator always shows once data arrives.
                                binding.paymentTotalText.fadeTo(data.isNotEmpty())
                                binding.separator.fadeTo(true)
                                binding.noPayments.fadeTo(data.isEmpty())
                        }

                }
        }
}
