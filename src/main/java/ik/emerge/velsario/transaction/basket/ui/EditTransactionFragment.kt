/*
 * Shows the current transaction's basket items and totals and lets the user change quantities,
 * check out or clear the cart, all through CartViewModel. onViewCreated binds the adapter and
 * buttons, reads the current transaction, then subscribes to the item and total LiveData before
 * asking the view model to load both by the transaction's reference. Item actions change the
 * transaction amount, write through the view model and reload the total, so the observers redraw
 * the screen. ButtonClickListener reads and sets the public fields.
 */
package ik.emerge.velsario.transaction.basket.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EditTransactionBinding
import app.connector.AppPreferences
import app.convert.viewBinding
import app.util.Utils2
import ik.emerge.velsario.R
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter.BasketItemListener.ItemAction
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter.BasketItemListener.ItemActionState
import app.strings2.StringTable

class EditTransactionFragment : EditTransactionFragmentBase(R.layout.fragment_edit_transaction),
    BasketItemAdapter.BasketItemListener {
    override val binding by viewBinding(EditTransactionBinding::bind)

    val cartViewModel by viewModels<CartViewModel>()

    private var adapter: BasketItemAdapter? = null
    /**
     * Null before onViewCreated and after onDestroyView; item actions are then ignored.
     */
    var transaction: Transaction? = null
    var items: List<TransactionItem>? = null
    /**
     * Set by ButtonClickListener's clear-cart callback and dismissed by the clearCart observer on
     * success.
     */
    var dialog: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Drops references tied to this view so a recreated view starts fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        transaction = null
        items = null
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE keeps the content area's layout space when the feature is off.
        binding.contentLayout.visibility = if (AppPreferences.isFeatureEnabled()) View.VISIBLE else View.INVISIBLE

        adapter = BasketItemAdapter()
        adapter?.setListener(this)
        val recycler = binding.transactionList
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter

        binding.backButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.titleView.setOnClickListener(ButtonClickListener(this, 1))
        transaction = cartViewModel.getCurrentTransaction()

        val transactionItems = cartViewModel.observeTransactionItems()
        // Removing earlier observers first keeps a single observer on this owner if setup runs
        // again.
        transactionItems.removeObservers(viewLifecycleOwner)
        transactionItems.observe(viewLifecycleOwner) { basket ->
            items = basket.itemList
            // A non-null empty list changes nothing, so earlier rows and headings stay; only a
            // null list clears the view.
            if (items != null) {
                if (items!!.isNotEmpty()) {
                    binding.paymentPad.transactionDescription.text = requireContext().getString(R.string.heading_item)
                    binding.paymentPad.transactionQuantity.text = requireContext().getString(R.string.heading_quantity)
                    binding.paymentPad.transactionAmount.text = requireContext().getString(R.string.heading_amount)

                    adapter?.clearList()
                    adapter?.submitItems(items)
                }
            } else {
                clearBasketView()
            }
        }

        val cartTotal = cartViewModel.observeCartTotal()
        cartTotal.removeObservers(viewLifecycleOwner)
        // Totals are in minor units: 1250 is shown as 12.50 in amountText, while descriptionText
        // gets extractVat applied to the raw total.
        cartTotal.observe(viewLifecycleOwner) { total ->
            Utils2.formatToView(arrayOf<Any?>(
                GeneralUtils.getCurrencySymbol(requireContext()),
                GeneralUtils.createDecimalFormat().format(total.toDouble() / 100)),
                2,
                StringTable.get(14099),
                StringTable.get(14100),
                binding.amountText)

            Utils2.formatToView(arrayOf<Any?>(
                GeneralUtils.getCurrencySymbol(requireContext()),
                GeneralUtils.createDecimalFormat().format(GeneralUtils.extractVat(total))),
                2,
                StringTable.get(14099),
                StringTable.get(14100),
                binding.descriptionText)
        }

        // Loading is requested only after both observers are attached; with no current transaction
        // nothing is requested.
        transaction?.let {
            cartViewModel.loadTransactionItems(it.reference)
            cartViewModel.loadCartTotal(it.reference)
        }
    }

    override fun onBasketUpdated() {

    }

    override fun onItemAction(
        item: TransactionItem,
        action: ItemAction,
        state: ItemActionState
    ) {
        when (action) {
            ItemAction.INCREASE -> {
                // Adds item.date to the amount, saves the item and reloads the total; the item
                // list is not reloaded here.
                transaction?.let { basket ->
                    basket.amount += item.date
                    cartViewModel.insertItemIntoTransaction(basket, item)
                    cartViewModel.loadCartTotal(basket.reference)
                }
            }
            ItemAction.DECREASE -> {
                transaction?.let { basket ->
                    basket.amount -= item.date
                    // DELETE removes the item and reloads total and items; otherwise the changed
                    // item is written back as in INCREASE.
                    if (state == ItemActionState.DELETE) {
                        cartViewModel.deleteItem(item)
                        cartViewModel.loadCartTotal(basket.reference)
                        cartViewModel.loadTransactionItems(basket.reference)
                        // items still holds the list from before the delete, so a size of 1 means
                        // the basket is now empty and the screen closes.
                        if (items != null && items!!.size == 1) {
                            clearBasketView()
                            requireActivity().onBackPressed()
                        }
                    } else {
                        cartViewModel.insertItemIntoTransaction(basket, item)
                        cartViewModel.loadCartTotal(basket.reference)
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun clearBasketView(){
        adapter?.clearList()
        binding.paymentPad.transactionDescription.text = StringTable.get(58420)
        binding.paymentPad.transactionQuantity.text = StringTable.get(58420)
        binding.paymentPad.transactionAmount.text = StringTable.get(58420)
    }

    private fun showMessage(message: String) {
        showToast(requireContext(), message, 0, analyticsService = terminal, source = getScreenName())
    }

    /**
     * Only attaches an observer to the view model's cart-cleared LiveData: true clears the view,
     * dismisses the stored dialog and goes back, and false shows a message.
     */
    fun clearCart() {
        val cartCleared = cartViewModel.observeCartCleared()
        cartCleared.removeObservers(viewLifecycleOwner)
        cartCleared.observe(viewLifecycleOwner) {
            if (it) {
                clearBasketView()
                dialog?.dismiss()
                requireActivity().onBackPressed()
            } else {
                showMessage(StringTable.get(751))
            }
        }
    }
}
