/*
 * Adapts the shared prepaid selector to mobile networks by overriding the provider type name and
 * the menu builder. The menu runs provider, then type, then product, and only the provider level
 * gets the products passed in.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.components

import androidx.lifecycle.LifecycleOwner
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.VendPrepaidSelectorComponentBinding
import ik.emerge.velsario.vend.modules.airtimedata.data.models.MenuType
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidMenuItem
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProvider
import app.strings2.StringTable

class NetworkSelectorComponent(
    lifecycleOwner: LifecycleOwner,
    binding: VendPrepaidSelectorComponentBinding,
    onNetworkSelected: (PrepaidProvider) -> Unit,
    onTypeSelected: (PrepaidType) -> Unit,
    onProductSelected: (PrepaidProduct) -> Unit,
) : PrepaidSelectorComponent(lifecycleOwner, binding, onNetworkSelected, onTypeSelected, onProductSelected) {

    /**
     * Looked up from the string table at construction rather than from Android resources like the
     * menu titles.
     */
    override val providerTypeName = StringTable.a(67812)
    override fun getPrepaidMenuItems(products: List<PrepaidProduct>): MutableList<PrepaidMenuItem> {
        // Type and product start with empty lists, so only the network level has entries at first.
        return mutableListOf(
            PrepaidMenuItem(products, context.getString(R.string.vend_prepaid_network), MenuType.PROVIDER),
            PrepaidMenuItem(emptyList(), context.getString(R.string.vend_prepaid_type), MenuType.TYPE),
            PrepaidMenuItem(emptyList(), context.getString(R.string.vend_prepaid_product), MenuType.PRODUCT)
        )
    }
}
