/*
 * Shows a product list that the user taps to add items to the current cart transaction, with a
 * search field that filters the list. onViewCreated binds the view, creates an empty product list
 * and adapter, and observes the view model's products result. onProductClick adds the tapped
 * product's price to the transaction, then inserts the item or raises the count of a matching one,
 * and vibrates. The products field keeps the last full list so that clearing the search can
 * restore it, and onDestroyView resets it along with the adapter and the tap counter.
 */
package ik.emerge.velsario.transaction.products.ui

import app.analytics.AlertsService
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.connector.TaggedValue
import app.binding.SelectProductBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.getVibrator
import ik.emerge.velsario.helper.utils.showToastMessage
import androidx.navigation.fragment.findNavController
import ik.emerge.velsario.nfc.NfcUtils
import ik.emerge.velsario.products.data.models.Product
import ik.emerge.velsario.transaction.products.ProductSelectionViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import products.ProductsAdapter
import app.strings2.StringTable

class ProductSelectionFragment :
    InjectableProductSelectionFragment(R.layout.fragment_select_product),
    ProductsAdapter.ProductClickListener {

    @Inject lateinit var alertsService: AlertsService
    private var products: ArrayList<Product>? = null
    private var adapter: ProductsAdapter? = null
    /**
     * Counts taps since the view was created and is shown through binding.searchQuery, so after
     * three taps the screen shows "3".
     */
    private var selectedCount = INITIAL_COUNT
    private lateinit var binding: SelectProductBinding

    private val productViewModel: ProductSelectionViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    override fun onProductClick(product: Product) {
        selectedCount += 1
        binding.searchQuery = selectedCount.toString()
        try {
            cartViewModel.getCurrentTransaction()?.let {
                // The price is added to the transaction amount once per tap, before the item
                // lookup below returns.
                it.amount += product.price
                var item =
                    TransactionItem(
                        product.itemId,
                        it.reference,
                        product.name,
                        StringTable.get(8902),
                        1,
                        product.price
                    )
                // Looks up a stored item of this transaction with the new item's type. On success
                // that stored item is reused and its amount goes up by one. On failure the new
                // item is inserted with amount 1.
                val itemResult = cartViewModel.getItemByItemId(it.reference, item.type)
                // Removing this fragment's earlier observers first means only the observer for the
                // latest tap handles the result.
                itemResult.removeObservers(viewLifecycleOwner)
                itemResult.observe(viewLifecycleOwner) { result ->
                    if (result.isSuccess) {
                        item = result.getOrThrow()
                        item.amount += 1
                        cartViewModel.insertItemIntoTransaction(it, item)
                    } else if (result.exceptionOrNull() != null) {
                        cartViewModel.insertItemIntoTransaction(it, item)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(StringTable.get(8905))
        }

        // On API 31 and later the vibration effect from NfcUtils is used. Older versions use the
        // deprecated call with a 500 millisecond duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requireContext().getVibrator().vibrate(NfcUtils.createVibration())
        } else {
            @Suppress("DEPRECATION") requireContext().getVibrator().vibrate(
                500
            )
        }
    }

    private fun showToastMessage(message: String) {
        // Posting to the main dispatcher lets the toast be shown from any thread. The isAdded
        // check skips it once the fragment is detached, because requireContext would throw then.
        CoroutineScope(Dispatchers.Main).launch {
            if (isAdded) {
                requireContext().showToastMessage(message, Toast.LENGTH_SHORT, alertsService, sanitizedName)
            }
        }
    }

    /**
     * Built again on every read from string table entries and passed to the alerts service with
     * each toast.
     */
    val sanitizedName: String
        get() =
            StringTable.get(8908).lowercase(Locale.ROOT)
                .replace(StringTable.get(8910), StringTable.get(8911))

    private fun setLoading(isLoading: Boolean) {
        binding.selectionEnabled = isLoading
    }

    override fun onDestroyView() {
        super.onDestroyView()
        products = null
        adapter = null
        selectedCount = INITIAL_COUNT
    }

    override fun onStart() {
        super.onStart()
        // Reloads only when the list exists and is empty. Before onViewCreated or after
        // onDestroyView, products is null, so nothing loads.
        if (products?.isEmpty() == true) {
            productViewModel.startProductsLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SelectProductBinding.bind(view)
        products = ArrayList()
        adapter = ProductsAdapter(this)
        binding.searchQuery = selectedCount.toString()

        val linearLayoutManager = LinearLayoutManager(requireContext())
        with(binding.productList) {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = this@ProductSelectionFragment.adapter
        }

        // Shared click handler class; the index picks this screen's action
        binding.confirmButton.setOnClickListener { findNavController().popBackStack() }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, so a deletion (count 0) shows
                // the stored full list instead of starting a search.
                if (count == 0) {
                    products?.let { dataSet ->
                        adapter?.submitList(dataSet)
                    }
                } else {
                    productViewModel.fetchProducts(binding.searchInput.text.toString()) {
                        // An empty search result leaves the current list on screen.
                        if (it.isNotEmpty()) {
                            adapter?.clearProducts()
                            adapter?.submitList(it)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // no-op
            }
        })
        val productsResult = productViewModel.getProductsResult()
        productsResult.removeObservers(viewLifecycleOwner)
        productsResult.observe(viewLifecycleOwner) {
            // NamedValue shows its tag as a toast, ValueOnly replaces the stored list and the
            // adapter contents, and EmptyValue turns selection off.
            when (it) {
                is TaggedValue.NamedValue<*> -> {
                    setLoading(true)
                    it.tag?.let { tag -> this.showToastMessage(tag) }
                }

                is TaggedValue.ValueOnly<*> -> {
                    setLoading(true)
                    it.value?.products?.let { result ->
                        products = ArrayList(result)
                        adapter?.clearProducts()
                        adapter?.submitList(products)
                    }
                }

                is TaggedValue.EmptyValue<*> -> {
                    setLoading(false)
                }

                null -> {}
            }
        }
    }

    companion object {
        private const val INITIAL_COUNT = 0
    }
}
