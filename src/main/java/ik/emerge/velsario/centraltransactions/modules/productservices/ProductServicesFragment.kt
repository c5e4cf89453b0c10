/*
 * Binds the product services layout's generated view binding to the already inflated view, after
 * letting the base fragment run its own view setup first.
 */
package ik.emerge.velsario.centraltransactions.modules.productservices

import android.os.Bundle
import android.view.View
import app.binding.ProductServicesBinding
import app.injection4.ProductServicesFragmentBase

class ProductServicesFragment : ProductServicesFragmentBase() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        val binding: ProductServicesBinding = ProductServicesBinding.bind(view)
    }
}
