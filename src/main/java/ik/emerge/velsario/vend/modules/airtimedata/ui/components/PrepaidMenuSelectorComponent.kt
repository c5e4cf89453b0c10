/*
 * Concrete selector that supplies the product type string stamped on each provider entry and
 * builds a fixed three-level menu: network, then type, then bundle.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.components

import androidx.lifecycle.LifecycleOwner

import app.vend.PrepaidMenu
import app.vend.VendLogo

import app.binding.PrepaidSelectorBinding

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.PrepaidType

import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.airtimedata.data.models.MenuType

internal class PrepaidMenuSelectorComponent(
    owner: LifecycleOwner,
    binding: PrepaidSelectorBinding,
    onProviderSelected: (VendLogo) -> Unit,
    onTypeSelected: (PrepaidType) -> Unit,
    onProductSelected: (PrepaidProduct) -> Unit
) : PrepaidSelectorComponent(owner, binding, onProviderSelected, onTypeSelected, onProductSelected) {

    /**
     * The base class passes this string as the third argument of every PrepaidProduct it builds
     * from a provider.
     */
    override val productType: String = app.strings2.StringTable.a(51003)

    /**
     * Only the provider menu starts filled. The type and bundle menus begin empty and are filled
     * later by the base class through the adapter's setTypes and setProducts. The adapter receives
     * the menus in this order.
     */
    override fun createMenuItems(products: List<PrepaidProduct>) = listOf(
        PrepaidMenu(
            products,
            context.getString(R.string.vend_prepaid_product_select_network),
            MenuType.PROVIDER
        ),
        PrepaidMenu(emptyList(), context.getString(R.string.vend_prepaid_product_select_type), MenuType.TYPE),
        PrepaidMenu(emptyList(), context.getString(R.string.vend_prepaid_product_select_bundle), MenuType.PRODUCT)
    )
}
