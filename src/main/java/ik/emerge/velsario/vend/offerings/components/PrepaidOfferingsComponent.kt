/*
 * Ties the offerings list view to state flows. On construction it installs the adapter and a
 * divider, and a tap on the terms text calls onDismiss. collectState then fades the layout and the
 * list with each visibility value and hands each Resource's data to the adapter.
 */
package ik.emerge.velsario.vend.offerings.components

import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import app.binding.VendProductsBinding
import androidx.recyclerview.widget.DividerItemDecoration
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.menu.VendOffering

class PrepaidOfferingsComponent(
    owner: LifecycleOwner,
    private val binding: VendProductsBinding,
    private val onOfferingClick: (VendOffering) -> Unit,
    private val onDismiss: () -> Unit
) : LifecycleComponent<Resource<List<VendOffering>>>(owner) {

    private val adapter = PrepaidOfferingsAdapter(onOfferingClick)

    init {
        binding.productsList.adapter = adapter
        binding.productsList.addItemDecoration(
            DividerItemDecoration(
                binding.productsList.context,
                1
            )
        )

        binding.termsText.setOnClickListener {
            onDismiss()
        }
    }

    override fun collectState(
        visible: Flow<Boolean>,
        prepaidItems: Flow<Resource<List<VendOffering>>>
    ) {
        visible
            .collectIn(lifecycleOwner) {
                binding.layout.fadeTo(it)
                binding.productsList.fadeTo(it)
            }

        prepaidItems.collectIn(lifecycleOwner) {
            // Only data is used, so loading or error resources show whatever list they carry, and
            // null data clears the list.
            adapter.submitList(it.data)
        }
    }
}
