/*
 * Click listener that hands its product to the callback. Every clickKind branch makes the same
 * call, so the kind never changes what happens.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.adapters

import android.view.View
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct

class ItemClickListener(
    private val callback: (PrepaidProduct) -> Unit,
    private val product: PrepaidProduct,
    private val clickKind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) = when (clickKind) {
        PrepaidProductAdapter.airtimeClickKind -> {
            callback(product)
        }
        PrepaidProductAdapter.dataClickKind -> {
            callback(product)
        }
        else -> {
            callback(product)
        }
    }
}
