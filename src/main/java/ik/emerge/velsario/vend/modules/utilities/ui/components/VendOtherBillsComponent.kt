/*
 * Builds a fixed list of five bill categories, shows them in a RecyclerView, and forwards a tapped
 * item to onItemSelected through OtherBillsAdapter. All setup happens in init, so the list is
 * filled as soon as the component is constructed. collectState then ties the recycler view's fade
 * state to a Boolean flow collected with lifecycleOwner.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.components

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ActivityVendOtherBillPaymentsBinding

import com.velsario.components.utils.fadeTo

import ik.emerge.velsario.vend.modules.utilities.data.models.VendOtherBillsItem

import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.vend.modules.utilities.data.models.VendOtherBillsType
import ik.emerge.velsario.vend.modules.utilities.ui.adapters.OtherBillsAdapter

import kotlinx.coroutines.flow.Flow

class VendOtherBillsComponent(
    owner: LifecycleOwner,
    private val binding: ActivityVendOtherBillPaymentsBinding,
    val onItemSelected: (VendOtherBillsItem) -> Unit,
) : LifecycleComponent<Boolean>(owner) {

    init {
        val context = binding.root.context
        // The adapter receives the host callback directly, so the code that constructs this
        // component handles selection.
        val adapter = OtherBillsAdapter(onItemSelected)

        // Each item pairs a drawable, a label string and a VendOtherBillsType. The list is handed
        // to the adapter in this order.
        val items =
            listOf(
                VendOtherBillsItem(
                    iconRes = R.drawable.ik_account_payment,
                    labelRes = R.string.vend_bills_account_payments,
                    type = VendOtherBillsType.ACCOUNT_PAYMENTS,
                ),
                VendOtherBillsItem(
                    iconRes = R.drawable.ik_tv_dstv,
                    labelRes = R.string.vend_bills_dstv,
                    type = VendOtherBillsType.DSTV,
                ),
                VendOtherBillsItem(
                    iconRes = R.drawable.ik_policy_payments,
                    labelRes = R.string.vend_bills_policy_payments,
                    type = VendOtherBillsType.POLICY_PAYMENTS,
                ),
                VendOtherBillsItem(
                    iconRes = R.drawable.ik_traffic_fines,
                    labelRes = R.string.vend_bills_traffic_fines,
                    type = VendOtherBillsType.TRAFFIC_FINES,
                ),
                VendOtherBillsItem(
                    iconRes = R.drawable.ik_utilities,
                    labelRes = R.string.vend_bills_utilities,
                    type = VendOtherBillsType.UTILITIES,
                ),
            )

        adapter.submitList(items)

        // A RecyclerView with no layout manager lays out no items, so one is set next to the
        // adapter. LinearLayoutManager defaults to a vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun collectState(
        flow: Flow<Boolean>,
        otherFlow: Flow<Boolean>,
    ) {
        // Each collected value goes to fadeTo on the recycler view only, so other views in the
        // binding are not touched.
        flow.collectIn(lifecycleOwner) { isLoading ->
            binding.recyclerView.fadeTo(isLoading)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
