/*
 * Lets the user pick a service provider, then a prepaid type, then a bundle amount from three
 * linked spinners, and add the chosen voucher to a cart held in a Transaction before opening
 * checkout. onCreate shows a progress layout and asks the view model for barcode data; render
 * swaps in the selection layout once that load succeeds, or closes the screen with a toast on
 * error. Each spinner's choice fills the next spinner from view model lookups keyed by the earlier
 * choices, and restart() clears all three. The cart count arrives through the totalCartItems
 * observer, which drives the badge and the charge button, and onResume reloads that count after
 * checkout. When a persistent flag allows it, a chain of tutorial overlays walks through the
 * controls.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.coderfolk.multilamp.model.Target
import com.coderfolk.multilamp.shapes.Rectangle
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.ActivitySelectVasAirtimeBinding
import app.binding.ProgressWheelBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.domain.models.vas.AirtimeBarCodesState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout.CheckoutActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.CustomMultiLamp
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.VasProductsViewModel
import app.strings2.StringTable

/**
 * Hilt generates the Hilt_VasProductsActivity base class that this extends, and dependencies are
 * injected in its onCreate.
 */
@AndroidEntryPoint
class VasProductsActivity : Hilt_VasProductsActivity(), IView<AirtimeBarCodesState> {
    /**
     * viewModels ties the view model to this activity, so its LiveData and loaded lists outlive
     * configuration changes.
     */
    private val viewModel by viewModels<VasProductsViewModel>()
    /**
     * Assigned only by the tutorial steps, each of which replaces the previous instance.
     */
    private lateinit var multiLamp: CustomMultiLamp
    /**
     * Assigned only in initVasContent, so every spinner, button and reset method depends on a
     * successful load having happened first.
     */
    private lateinit var binding: ActivitySelectVasAirtimeBinding
    private lateinit var bindingProgress: ProgressWheelBinding
    /**
     * Stays null until the first add; onResume uses it only when it is non-null.
     */
    private var currentTransaction: Transaction? = null
    private var currentVoucher: AirtimeDenomination? = null
    /**
     * Holds a looked-up sentinel until a type is chosen; restart puts a sentinel back here.
     */
    private var selectedPrepaidType: String = StringTable.lookup(11040)
    private var selectedServiceProvider = selectedPrepaidType
    /**
     * Mirrors the cart size reported by totalCartItems and starts at INDEX, an empty cart;
     * cartIsValid and cartHasExceededLimit both read it.
     */
    private var itemCount = INDEX
    /**
     * Set once checkout has been opened and not set back to false anywhere in this class.
     */
    private var fromCheckout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.string.title_activity_vas_products, null, false, true)
        // The progress wheel stays on screen until render replaces the content view with the
        // selection layout.
        bindingProgress = DataBindingUtil.setContentView(this, R.layout.progress_wheel)
        viewModel.run {
            // Removing observers first means this owner never holds two observers on the same
            // LiveData.
            airtimeBarCodes.removeObservers(this@VasProductsActivity)
            airtimeBarCodes.observe(this@VasProductsActivity, ::render)
            // The result comes back through the observer above as AirtimeBarCodesState, one state
            // at a time.
            launchAirtimeBarCodesIntent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is routed through onBackPressed, so it also empties the cart.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The cart is emptied through the view model, and the returned LiveData finishes the
        // activity when it emits.
        viewModel.clearShoppingCart().run {
            this.removeObservers(this@VasProductsActivity)
            this.observe(this@VasProductsActivity) { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // After checkout has been opened, the cart count for the current transaction is reloaded
        // so the badge and charge button match the stored cart.
        currentTransaction?.let {
            if (fromCheckout) {
                viewModel.launchCartTotalItems(it.row_id)
            }
        }
    }

    override fun render(state: AirtimeBarCodesState) {
        // Loading states are ignored. Logout, error and success are checked separately and in that
        // order; an error shows a toast and finishes, and success builds the selection screen.
        if (!state.isLoading) {
            if (state.isLoggedOut) performLogout(true)
            state.error?.let {
                showCentredToast(this, it, Toast.LENGTH_SHORT, tracker, screenName)
                finish()
            }
            if (state.isSuccessful) initVasContent()
        }
    }

    private fun initVasContent() {
        // Replaces the progress layout with the selection layout, so every view binding and
        // listener below is set up against this new hierarchy.
        binding = DataBindingUtil.setContentView(
            this@VasProductsActivity,
            R.layout.activity_select_vas_airtime
        )
        prepareServiceProvidersSpinner()
        viewModel.totalCartItems.run {
            this.removeObservers(this@VasProductsActivity)
            // Keeps itemCount in sync with the stored cart. With a count of 3, the badge shows the
            // formatted 3 and charging is enabled; with 0, the badge is hidden and charging stays
            // enabled only while a bundle is selected.
            this.observe(this@VasProductsActivity) { itemCount ->
                this@VasProductsActivity.itemCount = itemCount
                if (this@VasProductsActivity.itemCount > 0) {
                    binding.let { vasBinding ->
                        vasBinding.txtAirtymVoucherCount.text =
                            String.format(StringTable.lookup(11072), this@VasProductsActivity.itemCount)
                        vasBinding.rlTxtAirtymVoucherCount.visibility = View.VISIBLE
                        vasBinding.chargeAirtimeBtn.isEnabled = true
                    }
                } else {
                    binding.let { vasBinding ->
                        vasBinding.chargeAirtimeBtn.isEnabled = hasSelectedBundle()
                        vasBinding.rlTxtAirtymVoucherCount.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.addVoucherBtn.setOnClickListener { addVasProductToBasket() }
        binding.airtimeCart.setOnClickListener { proceedToCheckout() }
        // If a bundle is selected, it is added first. The add finishes through LiveData, so when
        // the count has not changed on return it is raised by hand. For example, with an empty
        // cart temp is 0, itemCount becomes 1, and cartIsValid lets checkout open.
        binding.chargeAirtimeBtn.setOnClickListener {
            val temp = this@VasProductsActivity.itemCount
            if (hasSelectedBundle()) {
                addVasProductToBasket()
                if (this@VasProductsActivity.itemCount == temp) {
                    this@VasProductsActivity.itemCount++
                }
            }
            proceedToCheckout()
        }
        // The tutorial starts only when the persistent flag read here returns true.
        if (PersistentHelper.getTutorialRunOnce(StringTable.lookup(11068))) {
            startTutorial()
        }
    }

    private fun prepareServiceProvidersSpinner() {
        // Position 0 always holds a placeholder label and the providers follow in view model
        // order, so INDEX means that no provider has been chosen.
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.serviceProviderSpinner.adapter = adapter
        adapter.add(StringTable.lookup(11090))
        viewModel.serviceProviders.forEach {
            adapter.add(it.airtimeServiceProvider)
        }
        binding.serviceProviderSpinner.setSelection(INDEX)
        binding.serviceProviderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A real provider stores its name, shows its icon and fills the type spinner.
                // Picking the placeholder again resets the screen, but only once a type adapter
                // exists, because restart sets that adapter to null.
                selectedServiceProvider = StringTable.lookup(47833)
                if (position != INDEX) {
                    selectedServiceProvider = binding.serviceProviderSpinner.selectedItem.toString()
                    binding.serviceProviderIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@VasProductsActivity,
                            viewModel.getServiceProviderImage(selectedServiceProvider)
                        )
                    )
                    preparePrepaidTypeSpinner()
                } else if (binding.prepaidTypeSpinner.adapter != null) {
                    restart()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectPrepaidToast()
            }
        }
    }

    private fun preparePrepaidTypeSpinner() {
        // Each call installs a new adapter, so types left over from an earlier provider disappear;
        // the list comes from getPrepaidTypes for selectedServiceProvider, after a placeholder at
        // position 0.
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.prepaidTypeSpinner.adapter = adapter
        adapter.add(StringTable.lookup(11088))
        viewModel.getPrepaidTypes(selectedServiceProvider).forEach {
            adapter.add(it.airtimeType)
        }
        binding.prepaidTypeSpinner.setSelection(INDEX)
        binding.prepaidTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedPrepaidType = StringTable.lookup(58316)
                // The spinner text replaces the sentinel, so at position 0 the field holds the
                // placeholder label; for that reason hasSelectedType also checks the position.
                selectedPrepaidType = binding.prepaidTypeSpinner.selectedItem.toString()
                if (position != INDEX) {
                    binding.prepaidTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@VasProductsActivity,
                            viewModel.getPrepaidTypeImage(selectedPrepaidType)
                        )
                    )
                    prepareBundleAmountsSpinner()
                } else {
                    // Going back to the type placeholder drops the amount adapter and hides the
                    // voucher text, so details from an earlier type are not left on screen.
                    binding.let {
                        it.amountSpinner.adapter = null
                        it.tvVoucherDetails.visibility = View.INVISIBLE
                        it.tvVoucherTotal.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectPrepaidToast()
            }
        }
    }

    private fun selectPrepaidToast() {
        // Shared by all three spinners' onNothingSelected handlers.
        showCentredToast(this, getString(R.string.toast_select_prepaid_type), Toast.LENGTH_SHORT, tracker, screenName)
    }

    private fun prepareBundleAmountsSpinner() {
        // Getting multiline text to work in the spinner dropdown needs this hack:
        val bundleAdapter: ArrayAdapter<AirtimeDenomination> = object :
            ArrayAdapter<AirtimeDenomination>(this, android.R.layout.simple_spinner_item) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                // convertView is the recycled row; posting the change runs it after super has
                // bound the text, so long labels can wrap.
                val v = convertView as TextView?
                v?.post { v.isSingleLine = false }
                return super.getDropDownView(position, convertView, parent)
            }
        }
        bundleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.amountSpinner.adapter = bundleAdapter
        // The placeholder denomination built from looked-up strings takes position 0, so real
        // bundles start at position 1.
        bundleAdapter.add(
            AirtimeDenomination(
                StringTable.lookup(11081), StringTable.lookup(11082), StringTable.lookup(11083),
                StringTable.lookup(11084), StringTable.lookup(11085), StringTable.lookup(11086)
            )
        )
        // Bundles are filtered by both the chosen provider and the chosen type.
        viewModel.getBundles(selectedServiceProvider, selectedPrepaidType).forEach { denomination ->
            bundleAdapter.add(denomination)
        }
        binding.amountSpinner.setSelection(INDEX)
        binding.amountSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                // A real bundle becomes currentVoucher, its details are shown and both buttons are
                // enabled. The placeholder enables charging only while the cart holds between 1
                // and 5 items.
                if (position != INDEX) {
                    if (adapterView != null) {
                        currentVoucher = adapterView.getItemAtPosition(position) as AirtimeDenomination
                        viewVoucherDetails()
                        binding.run {
                            chargeAirtimeBtn.isEnabled = true
                            addVoucherBtn.isEnabled = true
                        }
                    }
                } else {
                    binding.chargeAirtimeBtn.isEnabled = cartIsValid()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectPrepaidToast()
            }
        }
    }

    /**
     * Amount is in minor units and is divided as a Long, so the fraction is dropped: an amount of
     * 1550 is shown as 15.
     */
    private fun viewVoucherDetails() {
        currentVoucher?.run {
            binding.run {
                tvVoucherDetails.text = description
                tvVoucherDetails.visibility = View.VISIBLE
                tvVoucherTotal.text =
                    String.format(
                        StringTable.lookup(11113),
                        GeneralUtils.getCurrencyString(this@VasProductsActivity),
                        GeneralUtils.getDisplayMoneyFormatter().format(amount.toLong() / 100)
                    )
                tvVoucherTotal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both the spinner position and the stored name must pass, because restart sets the stored
     * name to a sentinel without moving through the listener.
     */
    private fun hasSelectedProvider(): Boolean {
        return binding.serviceProviderSpinner.selectedItemPosition > INDEX &&
            selectedServiceProvider != StringTable.lookup(11063)
    }

    private fun hasSelectedType(): Boolean {
        return binding.prepaidTypeSpinner.selectedItemPosition > INDEX &&
            selectedPrepaidType != StringTable.lookup(11065)
    }

    private fun hasSelectedBundle(): Boolean {
        // The bundle is checked by position alone, because the amount adapter is rebuilt or set to
        // null whenever an earlier choice changes.
        return binding.amountSpinner.selectedItemPosition > INDEX
    }

    private fun cartHasExceededLimit(): Boolean {
        // Five distinct items fill the cart, so a sixth add is refused.
        return itemCount >= 5
    }

    private fun cartIsValid(): Boolean {
        // True from 1 to 5 items inclusive: 0 gives false, 5 gives true and 6 gives false.
        return itemCount > INDEX && itemCount <= 5
    }

    private fun addVasProductToBasket() {
        // The checks run in order (provider, type, bundle, limit), and the first one that fails
        // shows its toast and stops the add. When the cart has reached 5, a warning is shown and
        // all selections are reset.
        if (!hasSelectedProvider()) showCentredToast(
            this,
            getString(R.string.toast_select_provider_amount),
            Toast.LENGTH_SHORT
        )
        else if (!hasSelectedType()) showCentredToast(
            this,
            getString(R.string.toast_select_prepaid_type),
            Toast.LENGTH_SHORT
        )
        else if (!hasSelectedBundle()) showCentredToast(
            this,
            getString(R.string.toast_select_amount),
            Toast.LENGTH_SHORT
        )
        else if (cartHasExceededLimit()) {
            showCentredToast(this, getString(R.string.vas_limit_update), Toast.LENGTH_SHORT)
            restart()
        } else {
            // The view model's transaction is reused when there is one; otherwise a new incomplete
            // transaction is created. Both are saved before their row_id is read for the item.
            currentTransaction = viewModel.currentTransaction
            if (currentTransaction == null) {
                currentTransaction = Transaction(
                    StringTable.lookup(11045), StringTable.lookup(11046), StringTable.lookup(11047),
                    0, -1, StringTable.lookup(11048), Transaction.STATUS_INCOMPLETE, StringTable.lookup(11049),
                    Transaction.TYPE_UNSPECIFIED, null, -1
                )
                currentTransaction!!.saveToDB(true)
            } else {
                currentTransaction!!.saveToDB(true)
            }
            if (!cartHasExceededLimit()) {
                currentVoucher?.run voucher@{
                    // The new item has quantity 1, uses the voucher amount as its price, and has a
                    // first field made from a looked-up prefix joined to the transaction row_id.
                    var item: TransactionItem = TransactionItem(
                        StringTable.lookup(11050) + currentTransaction?.row_id,
                        currentTransaction?.row_id,
                        description,
                        appDescription,
                        1,
                        amount.toLong(),
                        barcode
                    )
                    currentTransaction?.run transaction@{
                        // Looks for an item in this transaction with the same description. On
                        // success, the stored item's quantity goes up by one and that item is
                        // saved in place of the new one. When a failure result arrives, the new
                        // item is saved with quantity 1. Either way the cart count is reloaded and
                        // the selections reset, so adding the same bundle twice gives one item
                        // with quantity 2.
                        viewModel.getTransactionItemByDescription(this.row_id, item.desc).run {
                            this.removeObservers(this@VasProductsActivity)
                            this.observe(this@VasProductsActivity) { result ->
                                this@transaction.cost = this@transaction.cost + this@voucher.amount.toLong()
                                when {
                                    result.isSuccess -> {
                                        item = result.getOrNull()!!
                                        item.quantity = item.quantity + 1
                                        viewModel.saveItemToCartWithTransaction(this@transaction, item)
                                        viewModel.launchCartTotalItems(this@transaction.row_id)
                                        restart()
                                    }
                                    result.exceptionOrNull() != null -> {
                                        viewModel.saveItemToCartWithTransaction(this@transaction, item)
                                        viewModel.launchCartTotalItems(this@transaction.row_id)
                                        restart()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun proceedToCheckout() {
        // Opens checkout only when the cart holds 1 to 5 items. The view model's transaction type
        // and the intent extra both get the value 4, and fromCheckout is set so that onResume
        // reloads the count.
        if (cartIsValid()) {
            viewModel.setTransactionType(4)
            Intent(this, CheckoutActivity::class.java).run {
                this.putExtra(StringTable.lookup(11091), 4)
                startActivity(this)
                fromCheckout = true
            }
        } else showCentredToast(
            this,
            getString(R.string.vas_empty_cart_checkout),
            Toast.LENGTH_SHORT
        )
    }

    private fun restart() {
        // Clears the voucher and sets both names to a sentinel, hides the voucher text, rebuilds
        // the provider spinner from scratch, drops the type and amount adapters, and then shows
        // the icons that the view model returns for the sentinel names.
        currentVoucher = null
        selectedPrepaidType = StringTable.lookup(11093)
        selectedServiceProvider = selectedPrepaidType
        binding.run {
            tvVoucherTotal.visibility = View.INVISIBLE
            tvVoucherDetails.visibility = View.INVISIBLE
            serviceProviderSpinner.adapter = null
            // The listener is attached again on rebuild; its first callback at index 0 does not
            // call restart() again, because the type spinner is cleared below.
            prepareServiceProvidersSpinner()
            prepaidTypeSpinner.adapter = null
            amountSpinner.adapter = null
            serviceProviderIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this@VasProductsActivity,
                    viewModel.getServiceProviderImage(selectedServiceProvider)
                )
            )
            prepaidTypeIcon.setImageDrawable(
                ContextCompat.getDrawable(this@VasProductsActivity, viewModel.getPrepaidTypeImage(selectedPrepaidType))
            )
        }
    }

    //---------------------------------------------------------------------------------------
    //TUTORIAL
    private fun startTutorial() {
        // Each tutorial step builds a new CustomMultiLamp around one target view and registers a
        // callback that starts the next step, in this order: provider, type, amount, add button,
        // charge button.
        multiLamp = CustomMultiLamp(this)
        val targets: MutableList<Target> = ArrayList()
        targets.add(
            Target(binding.llServiceProvider, getString(R.string.tutorial_select_provider), 'b', Rectangle())
        )
        multiLamp.build(targets)
        multiLamp.addCallback { selectPrepaidTypeOverlay() }
    }

    private fun selectPrepaidTypeOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets: MutableList<Target> = ArrayList()
        targets.add(
            Target(binding.llPrepaidType, getString(R.string.tutorial_select_type), 'b', Rectangle())
        )
        multiLamp.build(targets)
        multiLamp.addCallback { selectAmountOverlay() }
    }

    private fun selectAmountOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets: MutableList<Target> = ArrayList()
        targets.add(
            Target(binding.selectAmountLl, getString(R.string.tutorial_select_amount), 'b', Rectangle())
        )
        multiLamp.build(targets)
        multiLamp.addCallback { selectAddVoucherOverlay() }
    }

    private fun selectAddVoucherOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets: MutableList<Target> = ArrayList()
        targets.add(
            Target(binding.addVoucherBtn, getString(R.string.tutorial_add_airtime), 't', Rectangle())
        )
        multiLamp.build(targets)
        multiLamp.addCallback { selectChargeOverlay() }
    }

    private fun selectChargeOverlay() {
        multiLamp = CustomMultiLamp(this)
        val targets: MutableList<Target> = ArrayList()
        targets.add(
            Target(binding.chargeAirtimeBtn, getString(R.string.tutorial_charge), 't', Rectangle())
        )
        multiLamp.build(targets)
        // The last step writes false to a persistent tutorial flag through PersistentHelper.
        multiLamp.addCallback { PersistentHelper.setTutorialRunOnce(StringTable.lookup(11103), false) }
    }

    companion object {
        /**
         * The placeholder position in each spinner, and also the item count of an empty cart.
         */
        private const val INDEX = 0
    }
}
