/*
 * Shows the airtime network screen. onCreate inflates the view binding, installs the toolbar with
 * an up arrow and no title, then passes the binding's components to the base class's transaction
 * and UI setup. loadProducts builds a menu selector that sends provider, type and product picks to
 * the view model. It also feeds the selector the view model's provider, type and product flows.
 * Because binding is only assigned in onCreate, loadProducts must run after onCreate.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities

import android.os.Bundle
import app.binding.VendPrepaidScreenBinding
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType
import ik.emerge.velsario.vend.modules.airtimedata.ui.components.PrepaidMenuSelectorComponent
import kotlinx.coroutines.flow.map
import app.strings2.StringTable

internal class PrepaidNetworksActivity : AirtimeActivityBase() {
    internal lateinit var binding: VendPrepaidScreenBinding
    override val screenName: Int?
        get() = R.string.vend_products_airtime_title

    /**
     * Sets this screen to the NETWORK category, whose id is "airtime".
     */
    override var providerType: PrepaidProviderType = PrepaidProviderType.NETWORK

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of binding, because reading the lateinit property while it is
        // unset throws.
        binding = VendPrepaidScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.vendToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val ctx = binding.root.context
        setUpTransaction(binding.prepaidDoneComponent, binding.prepaidBasketCountComponent, ctx, 4, 4, StringTable.lookup(25185))
        setUpUI(binding.networkConnectionComponent, binding.vendWalletToolbarComponent, binding.errorComponent, binding.statelessLoadingComponent, ctx)
    }

    override fun loadProducts() {
        PrepaidMenuSelectorComponent(this, binding.vendPrepaidSelectorComponent,
            { prepaidProductsViewModel.selectProvider(it) },
            { prepaidProductsViewModel.selectType(it) },
            { prepaidProductsViewModel.selectProduct(it) }).apply {
            // First flow reports whether the provider list loaded successfully
            collectState(prepaidProductsViewModel.providers.map { it.isSuccess() }, prepaidProductsViewModel.providers)
            collectTypes(prepaidProductsViewModel.types)
            collectProducts(prepaidProductsViewModel.products)
        }
    }
}
