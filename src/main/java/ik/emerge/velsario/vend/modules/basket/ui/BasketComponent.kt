package ik.emerge.velsario.vend.modules.basket.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import app.binding.PrepaidBasketBinding
import app.transaction2.TransactionRecord
import app.strings2.StringTable
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import kotlinx.coroutines.flow.Flow

/**
 * Lifecycle-aware component for the basket UI.
 *
 * Displays the list of basket items from [PrepaidBasketBinding], forwards the
 * per-item actions of [BasketItemAdapter] to the callbacks below and fades the
 * panel in and out with the visibility flow.
 *
 * The total amount is the sum of `totalAmount * versionNumber` over all items.
 *
 * @param lifecycleOwner33     Lifecycle owner managing the subscription lifecycle.
 * @param binding              The [PrepaidBasketBinding] for the basket panel.
 * @param onIncrement          Callback for the adapter's increment action on a line item.
 * @param onDecrement          Callback for the adapter's decrement action on a line item.
 * @param onRemove             Callback for the adapter's remove action on a line item.
 * @param onCheckout           Called when the checkout layout is tapped.
 * @param onCancel             Called when the add-another or clear-all view is tapped.
 * @param onItemSelected       Receives the basket total when the charge button is tapped.
 * @param onBasketEmpty        Called when the basket list is empty.
 * @param onAddClick           Callback for the adapter's add action.
 */
class BasketComponent(
    val lifecycleOwner33: LifecycleOwner,
    private val binding: PrepaidBasketBinding,
    private val onIncrement: (TransactionRecord) -> Unit,
    private val onDecrement: (TransactionRecord) -> Unit,
    private val onRemove: (TransactionRecord) -> Unit,
    val onCheckout: () -> Unit,
    val onCancel: () -> Unit,
    private val onItemSelected: (Long) -> Unit,
    val onBasketEmpty: () -> Unit,
    private val onAddClick: () -> Unit
) : LifecycleComponent<Resource<List<TransactionRecord>>>(lifecycleOwner33) {

    /** Adapter rendering the basket items list. */
    private val adapter =
        BasketItemAdapter(object : BasketItemAdapter.ItemActionListener {
            // Each adapter action is forwarded unchanged to the matching constructor callback.
            override fun onIncrementClick(item: TransactionRecord) {
                onIncrement(item)
            }

            override fun onDecrementClick(item: TransactionRecord) {
                onDecrement(item)
            }

            override fun onRemoveClick(item: TransactionRecord) {
                onRemove(item)
            }

            override fun onAddClick() {
                // Qualified with this@BasketComponent because an unqualified onAddClick() here
                // would call this override itself and recurse.
                this@BasketComponent.onAddClick()
            }
        })

    init {
        // The span count of 5 is set on the adapter before it is attached to the list.
        adapter.spanCount = 5
        binding.vendAddAnotherProduct.setOnClickListener {
            onCancel()
        }
        binding.prepaidBasketLayout.setOnClickListener { onCheckout() }
        binding.vendClearAllProducts.setOnClickListener{ onCancel() }
        binding.vendPrepaidCartList.setHasFixedSize(false)
        // The adapter is attached in init so it is in place before collectState submits any list.
        binding.vendPrepaidCartList.setAdapter(adapter)
    }

    /** The context of the binding's root view. */
    val context: Context = binding.root.context

    /** Total value of the basket, updated from [collectState]. */
    var totalAmount: Long = 0L
        /**
         * Only collectState writes the total, so buildTransaction always sees the value from the
         * last basket emission.
         */
        private set

    /** Total quantity of all items, updated from [collectState]. */
    var itemCount: Int = 0

    /**
     * Observes the visible and basket-items flows to update the view.
     *
     * @param isVisibleFlow    Flow controlling the component visibility.
     * @param basketItemsFlow  Flow wrapping the current list of basket line items.
     */
    override fun collectState(
        isVisibleFlow: Flow<Boolean>,
        basketItemsFlow: Flow<Resource<List<TransactionRecord>>>
    ) {
        // The list and the add-another view fade with the visibility flow. The clear-all view
        // fades by item count further down instead.
        isVisibleFlow.collectIn(lifecycleOwner) { visible -> binding.vendPrepaidCartList.fadeTo(visible)
            binding.vendAddAnotherProduct.fadeTo(visible)
        }

        basketItemsFlow.collectIn(lifecycleOwner) { resource ->

            binding.prepaidBasketLayout.isEnabled = resource.isSuccess()
            // LOADING and ERROR both become an empty list, which clears the adapter and also
            // triggers onBasketEmpty. SUCCESS requires non-null data, or the !! throws.
            val list: List<TransactionRecord> = when (resource.status) {
              Resource.Status.LOADING, Resource.Status.ERROR -> emptyList()
                Resource.Status.SUCCESS -> resource.data!!
            }
            adapter.submitList(list)

            var amount = 0L
             // Each line adds unit amount times quantity. For example, 500 x 2 plus 300 x 1 gives
             // 1300.
             list.forEach {amount+=(it.totalAmount*it.versionNumber) }
            val amountText = context.formatAmountWithCurrency(amount)
            binding.chargeButton.text =  StringTable.decode(49780) + amountText
            totalAmount=amount
            itemCount=list.sumOf { it.versionNumber }
            if (list.isEmpty()) onBasketEmpty()
            // The listener is replaced on each emission, so a tap reports the total from the
            // latest emission rather than an earlier captured one.
            binding.chargeButton.setOnClickListener{
                onItemSelected(amount)
            }
            // Clear-all shows only with two or more line items and fades out for zero or one.
            val visible = list.size > 1
            binding.vendClearAllProducts.fadeTo(visible)

        }
    }

    /** Currently displayed basket line items. */
    val currentItems: List<TransactionRecord>
        get() = adapter.currentList


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
    /**
     * Builds a Transaction from the current list of basket items.
     *
     * Each item is mapped to a soap BasketItem; the transaction amount is the
     * basket total last computed in [collectState].
     *
     * @return [com.belrirex.sdk.datatypes.Transaction] for the current basket.
     */
    fun buildTransaction(): com.belrirex.sdk.datatypes.Transaction {
        val soapBasketItems = ArrayList<com.belrirex.sdk.transaction.data.soap.BasketItem>()
        currentItems.forEach { item ->
            soapBasketItems.add(
                com.belrirex.sdk.transaction.data.soap.BasketItem().apply {
                    sku             = item.currencyCode
                    // This line total uses the same unit amount times quantity term as
                    // collectState. For example, 250 x 3 gives 750.
                    amount          = item.totalAmount * item.versionNumber
                    itemDescription = item.sourceText
                    itemAmount      = item.totalAmount
                    nrItems         = item.versionNumber
                }
            )
        }

        // The currency code comes from settings built on the SDK's application context, not the
        // view's context.
        val settings = com.belrirex.sdk.config.DefaultEmergeSettings(
            com.belrirex.sdk.entry.EmergeSDK.getApplicationContext()
        )

        // Both amount arguments use totalAmount from collectState, which is not recomputed from
        // currentItems. ListAdapter updates currentList only after its diff finishes, so the items
        // can briefly trail that total.
        return com.belrirex.sdk.datatypes.Transaction(
            com.belrirex.sdk.datatypes.Transaction.Type.TYPE_AIRTIME,
            totalAmount,
            totalAmount,
            settings.currencyCode,
            soapBasketItems
        ).also { emergeTx ->
            emergeTx.txRef                 = StringTable.decode(521)
            emergeTx.airtimeDenominationId = StringTable.decode(522)
        }
    }
}
