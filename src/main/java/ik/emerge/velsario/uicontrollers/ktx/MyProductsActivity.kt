/*
 * Shows a merchant's products in a list loaded from the product API, and opens or closes the
 * add/edit form fragment in R.id.fragment_content. fetchProducts builds a ProductApiClient, and
 * its success path fills productList, sorts it and attaches a new ProductAdapter. A tapped item
 * opens a dialog whose buttons are ProductOptionsListener instances, which either call
 * showFragment or start a delete whose ProductDeleteCallback calls fetchProducts again.
 * isSelectionMode and the add button's background are flipped together by the add button,
 * toggleSelectionMode, onBackPressed and ProductOptionsListener, and when the add button or
 * toggleSelectionMode turns the flag off the list is reloaded.
 */
package ik.emerge.velsario.uicontrollers.ktx

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MyProductsBinding
import app.connector.FormatUtils
import app.products.api.ProductApiClient
import app.strings2.StringTable
import com.belrirex.sdk.helper.UserHelper
import ik.emerge.velsario.R
import ik.emerge.velsario.fragment.ktx.AddProductFragment
import android.os.Handler
import android.os.Looper
import ik.emerge.velsario.products.data.models.old.GetProducts
import ik.emerge.velsario.products.data.models.old.Product
import products.ProductAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.Utils2

/**
 * Lists the merchant's products and hosts the add/edit form fragment. Item clicks from
 * ProductAdapter arrive in onItemClick.
 */
class MyProductsActivity : MyProductsActivityBase(),
    ProductAdapter.OnItemClickListener {

    /**
     * Refilled in place by handleSuccessfulGetProductsResponse on each successful load; it is
     * created on first use and never replaced.
     */
    private val productList by lazy { mutableListOf<Product>() }
    lateinit var binding: MyProductsBinding
    /**
     * Public because ProductOptionsListener also flips it; every place that assigns it also swaps
     * the add button between the minus and add backgrounds, so true goes with the minus icon.
     */
    var isSelectionMode: Boolean = false
    /**
     * Reassigned to a fresh transaction on every showFragment call and only used within that call.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    private lateinit var addProductButton: ImageButton
    /**
     * Stays uninitialized until the first load that returns a non-empty list, hence the
     * isInitialized check before notifying it.
     */
    private lateinit var productAdapter: ProductAdapter


    /**
     * Order matters: binding must be inflated and set as content before the setup methods touch
     * its views, and fetchProducts starts the first load right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addProductButton = findViewById(R.id.btnAddNewProduct)

        setTitleRes(R.string.title_my_products)
        setupRecyclerView()
        setupProgressWheel()
        fetchProducts()
        setupAddButton()

    }

    private fun setupRecyclerView() {
        with(binding.productsList) {
            layoutManager = LinearLayoutManager(this@MyProductsActivity)
            // Tells the RecyclerView that item changes do not change its own size, so it can skip
            // relayout of the list view itself.
            setHasFixedSize(true)
        }
    }

    private fun setupProgressWheel() {
        // Tints the indeterminate spinner with R.color.ik_progress_color; SRC_ATOP keeps the
        // drawable's shape and replaces its colour.
        val cfCompat =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(this, R.color.ik_progress_color), BlendModeCompat.SRC_ATOP)
        binding.progressWheel.indeterminateDrawable.colorFilter = cfCompat
    }


    fun setupAddButton() {
        addProductButton.setOnClickListener {
            // Flips selection mode; the button is re-enabled on the main looper 1250 ms later.
            isSelectionMode = !isSelectionMode
            binding.addProductButton.setBackgroundResource(if (isSelectionMode) R.drawable.button_minus_selector else R.drawable.button_add_selector)
            binding.addProductButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ binding.addProductButton.isEnabled = true }, 1250L)
            // The list is reloaded only when the toggle turns selection mode off, so changes made
            // in the form show up; showFragment then opens the form if the container is empty and
            // pops it otherwise.
            if (!isSelectionMode) fetchProducts()
            showFragment(null)
        }
    }


    /**
     * Same flip as the add button but without the 1250 ms disable; on leaving selection mode it
     * also hides the soft keyboard before reloading.
     */
    fun toggleSelectionMode() {

        isSelectionMode = !isSelectionMode

        if (isSelectionMode) {
            binding.addProductButton.setBackgroundResource(R.drawable.button_minus_selector)
        } else {
            binding.addProductButton.setBackgroundResource(R.drawable.button_add_selector)
            FormatUtils.hideKeyboard(this)
            fetchProducts()
        }
        showFragment(null)
    }


    /**
     * Each call builds a new ProductApiClient from the R.string.amazon_aws_url base and shows the
     * progress wheel, which both callbacks hide again. The merchant id is sent in its string form.
     */
    fun fetchProducts() {

        setLoadingVisibility(View.VISIBLE)

        val merchantId = UserHelper.getMerchantId(this).toString()
        val client = ProductApiClient(resources.getString(R.string.amazon_aws_url))


        client.getProducts(merchantId, object : Callback<GetProducts> {
                override fun onResponse(call: Call<GetProducts>, response: Response<GetProducts>) {
                    setLoadingVisibility(View.GONE)

                    // Only when response.isSuccessful holds is the list rebuilt. Otherwise the earlier list
                    // and empty text stay as they were.
                    if (response.isSuccessful) {
                        handleSuccessfulGetProductsResponse(response)
                    }
                }

                override fun onFailure(call: Call<GetProducts>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(StringTable.get(251), StringTable.get(250) + t.message)
                    setLoadingVisibility(View.GONE)
                    // On failure the empty text is shown and filled through Utils2.formatToView
                    // even if an earlier load had filled the list; productList itself is left as
                    // it was.
                    binding.emptyText.visibility = View.VISIBLE
                    Utils2.formatToView(
                        arrayOf<Any>(
                            StringTable.get(253)
                        ),
                        1,
                        StringTable.get(254),
                        StringTable.get(255),
                        binding.emptyText
                    )
                    Toast.makeText(this@MyProductsActivity, StringTable.get(256), Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Clears productList and notifies any existing adapter first, so old rows go away even when
     * the new body is null or empty. A null products field shows the empty text and a toast, an
     * empty list shows only the empty text, and a non-empty list hides the empty text and builds a
     * new adapter.
     */
    private fun handleSuccessfulGetProductsResponse(response: Response<GetProducts>) {
        productList.clear()
        if (::productAdapter.isInitialized) productAdapter.notifyDataSetChanged()
        val products = response.body()?.products
        if (null == products) {
            binding.emptyText.visibility = View.VISIBLE
            Toast.makeText(this, StringTable.get(48368), Toast.LENGTH_LONG).show()
        } else if (products.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.GONE

            for (product in products) {
                // Products with no imageUrl get a fixed fallback string on the product object
                // itself, so ProductOptionsListener later puts a value under the image key.
                if (null == product.imageUrl) {
                    product.imageUrl = StringTable.get(48365)
                }
                productList.add(product)
                Log.i(StringTable.get(48366), product.toString())
            }

            // Sorting ignores case: "apple", "Banana", "cherry" keep that order, whereas a plain
            // compareTo would put "Banana" first because uppercase letters sort before lowercase.
            productList.sortWith { a, b ->
                a.name.compareTo(b.name, ignoreCase = true)
            }

            // A new adapter is created on every non-empty load and registered with this activity
            // as its click listener.
            productAdapter = ProductAdapter(this, productList).also {
                it.setListener(this)
            }

            binding.productsList.adapter = productAdapter
        }
    }


    /**
     * product must not be null: the !! throws a NullPointerException before any dialog appears.
     * The positive button uses the two-argument ProductOptionsListener constructor, which defaults
     * to its form-opening action, and the negative passes actionType 1, which that class handles
     * by asking for delete confirmation.
     */
    override fun onItemClick(view: View?, product: Product?) {

        val s = StringTable.get(48369) + product!!.name
        Log.d(StringTable.get(48370), s)

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            .setMessage(StringTable.get(48371))
            .setCancelable(true).setPositiveButton(StringTable.get(48372), ProductOptionsListener(product, this))
            .setNegativeButton(StringTable.get(48373), ProductOptionsListener(this, product, 1))

        builder.create().show()
    }

    /**
     * Works as a toggle on R.id.fragment_content: when it is empty, a new AddProductFragment gets
     * the arguments, slides in and is put on the back stack under a tag; when a fragment is
     * already there, the back stack is popped and arguments are ignored.
     */
    fun showFragment(arguments: Bundle?) {
        val fragment: Fragment = AddProductFragment.newInstance()
        fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragmentContent = supportFragmentManager.findFragmentById(R.id.fragment_content)

        if (null == fragmentContent) {
            Log.d(StringTable.get(48383), StringTable.get(48385))
            arguments?.let {
                fragment.arguments = it
            }

            val tag = StringTable.get(48386)
            fragmentTransaction.apply {
                setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_right_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_left_exit
                )
                replace(R.id.fragment_content, fragment, tag)
            }
            // The back stack entry is what lets back navigation and the else branch's popBackStack
            // close the form.
            fragmentTransaction.addToBackStack(tag)

        } else {
            Log.d(StringTable.get(48383), StringTable.get(48387))
            fragmentTransaction.remove(fragment)
            supportFragmentManager.popBackStack()
        }
        fragmentTransaction.commit()

    }

    /**
     * super runs first, then the selection flag and icon are flipped whatever super did. For
     * example, with the form open and isSelectionMode true, back leaves isSelectionMode false with
     * the add icon restored.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (!isSelectionMode) {
            isSelectionMode = true
            binding.addProductButton.setBackgroundResource(R.drawable.button_minus_selector)
        } else {
            isSelectionMode = false
            binding.addProductButton.setBackgroundResource(R.drawable.button_add_selector)
        }
    }

    /**
     * The toolbar's home arrow finishes the activity, and the item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Public so ProductOptionsListener and ProductDeleteCallback can show and hide the progress
     * wheel around a delete.
     */
    fun setLoadingVisibility(visibility: Int) {
        binding.progressWheel.visibility = visibility
    }

    companion object


}
