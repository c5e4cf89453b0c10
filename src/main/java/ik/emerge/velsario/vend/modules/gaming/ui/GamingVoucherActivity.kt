/*
 * Gaming voucher screen built on GamingVoucherBase. onCreate inflates the binding, installs the
 * toolbar and passes the binding's components to setUpTransaction and setUpUI. loadProducts builds
 * a GamingVoucherSelectorComponent fed by the view model's providers and products flows. Picking a
 * provider logo selects it in the view model, marks a gaming entry in the adapter and selects the
 * gaming type. Picking a product forwards it to selectProduct.
 */
package ik.emerge.velsario.vend.modules.gaming.ui

import android.os.Bundle
import app.binding.GamingVoucherBinding
import app.strings2.StringTable
import app.vend.VendLogo
import prepaid.typeFor
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.Type
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType
import kotlinx.coroutines.flow.map

class GamingVoucherActivity : GamingVoucherBase() {

    companion object {
        private fun viewModelOf(activity: GamingVoucherActivity) = activity.prepaidProductsViewModel

        /**
         * The provider must be selected before the type, and both the adapter and the view model
         * receive a type, so the list and the state stay in step.
         */
        private fun onProductSelected(activity: GamingVoucherActivity, logo: VendLogo) {
            activity.prepaidProductsViewModel.selectProvider(logo)
            val networkType = Type.GAMING.name.typeFor()
            // The product passed to the adapter carries only the logo's name and the lowercased
            // gaming type name, with 0 as its first value.
            val vendLogo = PrepaidProduct(0, logo.name, networkType.type.name.lowercase())
            activity.selectorComponent.adapter.selectType(vendLogo)
            activity.prepaidProductsViewModel.selectType(networkType)
        }
    }

    /**
     * The provider type is fixed to GAMING for this screen.
     */
    override var providerType: PrepaidProviderType = PrepaidProviderType.GAMING
    override val screenName: Int?
        get() = R.string.prepaid_products_gaming_title

    private lateinit var binding : GamingVoucherBinding
    lateinit var selectorComponent : GamingVoucherSelectorComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GamingVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpTransaction(binding.prepaidDoneComponent, binding.basketCountComponent, binding.root.context, 22, 22, StringTable.get(74007))
        setUpUI(binding.networkConnectionComponent, binding.walletToolbarComponent, binding.errorComponent, binding.loadingComponent, binding.root.context)
    }

    override fun loadProducts() {
        val component = GamingVoucherSelectorComponent(this, binding.vendPrepaidSelectorComponent, { logo ->
            onProductSelected(this, logo)
        }, { product ->
            viewModelOf(this).selectProduct(product)
        })
        // The component receives two flows: a Boolean flow that is true when providers reports
        // success, and the raw providers flow itself.
        component.collectState(prepaidProductsViewModel.providers.map { it.isSuccess() }, prepaidProductsViewModel.providers)
        component.collectProducts(prepaidProductsViewModel.products, true)
        // The field is assigned only after collection starts. onProductSelected reaches the
        // adapter through this field, so it must be set before any logo click is handled.
        selectorComponent = component
    }
}
