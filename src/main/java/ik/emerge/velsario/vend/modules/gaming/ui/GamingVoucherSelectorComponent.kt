/*
 * Builds the gaming voucher variant of the prepaid selector by handing the lifecycle owner,
 * binding and both callbacks to PrepaidSelectorComponent, with a no-op lambda for its fourth
 * callback. It replaces only the product type and the menu list, which holds a provider menu
 * followed by an amount menu.
 */
package ik.emerge.velsario.vend.modules.gaming.ui

import androidx.lifecycle.LifecycleOwner
import app.binding.PrepaidSelectorBinding
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.airtimedata.data.models.MenuType
import ik.emerge.velsario.vend.modules.airtimedata.ui.components.PrepaidSelectorComponent
import app.strings2.StringTable
import app.vend.PrepaidMenu
import app.vend.VendLogo

/**
 * Gaming voucher selector component.
 * Only includes: Network/Provider (select) and Product (select).
 */
class GamingVoucherSelectorComponent(
    lifecycleOwner: LifecycleOwner,
    binding: PrepaidSelectorBinding,
    onLogoSelected: (VendLogo) -> Unit,
    onProductSelected: (PrepaidProduct) -> Unit
) : PrepaidSelectorComponent(
    lifecycleOwner,
    binding,
    onLogoSelected,
    {},
    onProductSelected
) {

    override val productType: String = StringTable.get(73718)

    // The provider menu gets every product passed in, while the amount menu starts with an empty
    // list here.
    override fun createMenuItems(products: List<PrepaidProduct>): List<PrepaidMenu> =
        listOf(
            PrepaidMenu(
                products,
                context.getString(R.string.vend_prepaid_product_select_network),
                MenuType.PROVIDER
            ),
            PrepaidMenu(
                emptyList(),
                context.getString(R.string.vend_prepaid_product_select_amount),
                MenuType.PRODUCT
            )
        )
}
