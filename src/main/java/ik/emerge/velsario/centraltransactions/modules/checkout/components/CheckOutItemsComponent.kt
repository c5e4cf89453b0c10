/*
 * Binds the checkout item list. A lazily built CheckOutCartItemAdapter is attached to itemsList
 * and given a listener whenever the visibility flow emits. Every uiState emission submits
 * state.items to that same adapter. Increase and decrease taps on rows are forwarded, with the
 * affected DownloadTask, to the two constructor callbacks.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentCheckoutBinding
import app.model2.DownloadTask
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutUiState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class CheckOutItemsComponent(
        lifecycleOwner: LifecycleOwner,
        private val binding: FragmentCheckoutBinding,
        private val onIncreaseClick: (DownloadTask) -> Unit,
        private val onDecreaseClick: (DownloadTask) -> Unit,
    ) : LifecycleComponent<CheckoutUiState>(lifecycleOwner) {
        /**
         * Lazy, so both collectors share one adapter instance whichever flow emits first; the
         * quantity limit is set only once, when the adapter is created.
         */
        private val basketItemAdapter: CheckOutCartItemAdapter by lazy {
            CheckOutCartItemAdapter().also { it.setQuantityLimit(99) }
        }

        override fun collectState(
            visible: Flow<Boolean>, uiState: Flow<CheckoutUiState>
        ) {
            // Each visibility emission re-applies the fade, a new LinearLayoutManager, the adapter
            // and a fresh listener, so the list stays wired however many times visibility toggles.
            visible.collectIn(lifecycleOwner) { isVisible ->
                binding.itemsList.apply {
                    fadeTo(isVisible)
                    layoutManager =
                        LinearLayoutManager(binding.root.context)
                    adapter = basketItemAdapter
                }
                basketItemAdapter.setListener(object :
                    CheckOutCartItemAdapter.CartItemListener {
                    override fun onItemAction(
                        item: DownloadTask,
                        action: CheckOutCartItemAdapter.CartItemListener.ItemAction
                    ) {
                        // INCREASE goes to onIncreaseClick and DECREASE to onDecreaseClick; this
                        // component never changes quantities itself, it only forwards the item.
                        when (action) {
                            CheckOutCartItemAdapter.CartItemListener.ItemAction.INCREASE -> {
                                onIncreaseClick.invoke(item)
                            }

                            CheckOutCartItemAdapter.CartItemListener.ItemAction.DECREASE -> {
                                onDecreaseClick.invoke(item)
                            }
                        }
                    }

                    override fun onCartCleared() {
                    }
                })
            }
            // Items may be submitted before the adapter is attached to the RecyclerView, since the
            // lazy property creates the adapter on first use from either collector.
            uiState.collectIn(lifecycleOwner) { state ->
                basketItemAdapter.submitList(state.items) // Submit the list to the adapter
            }
        }


    }
