/*
 * Serves as the click handler for the buttons of the product dialogs in MyProductsActivity, with
 * actionType choosing what a click does. Action 0 opens the edit form filled with the product's
 * fields, and action 1 opens a confirmation dialog whose positive button is another instance with
 * action 2. Action 2, or any value other than 0 and 1, sends the delete request, whose result goes
 * to ProductDeleteCallback.
 */
package ik.emerge.velsario.uicontrollers.ktx

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.strings2.StringTable
import androidx.appcompat.app.AlertDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.products.data.models.old.Product
import app.products.api.ProductApiClient
import com.belrirex.sdk.helper.UserHelper

class ProductOptionsListener(private val product: Product, private val activity: MyProductsActivity) : DialogInterface.OnClickListener {

    /**
     * ACTION_1 is the default for the primary constructor; only the secondary constructor sets
     * another value.
     */
    private var actionType: Int = ACTION_1

    constructor(activity: MyProductsActivity, product: Product, actionType: Int) : this(product, activity) {
        this.actionType = actionType
    }

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (actionType) {
            ACTION_1 -> {
                dialogInterface.dismiss()

                // Every field is stored as a String under keys from StringTable; price is
                // converted with toString.
                val args = Bundle().apply {
                    putString(StringTable.get(57078), product.item_id)
                    putString(StringTable.get(57079), product.name)
                    putString(StringTable.get(57080), product.price.toString())
                    putString(StringTable.get(57081), product.description)
                    putString(StringTable.get(57082), product.imageUrl)
                    putString(StringTable.get(57083), product.background_colour)
                    putString(StringTable.get(57084), product.sku)
                }

                // Selection mode and icon are flipped before showFragment; if a form is already in
                // R.id.fragment_content, showFragment pops it instead and these arguments are not
                // used.
                if (!activity.isSelectionMode) {
                    activity.isSelectionMode = true
                    activity.binding.addProductButton.setBackgroundResource(R.drawable.button_minus_selector)
                } else {
                    activity.isSelectionMode = false
                    activity.binding.addProductButton.setBackgroundResource(R.drawable.button_add_selector)
                }
                activity.showFragment(args)
            }

            ACTION_2 -> {
                dialogInterface.dismiss()
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                    .setTitle(StringTable.get(57073))
                    .setMessage(StringTable.get(57074) + product.name + StringTable.get(57075))
                    .setCancelable(true)
                    .setPositiveButton(StringTable.get(57076), ProductOptionsListener(activity, product, ACTION_3))
                    .setNegativeButton(StringTable.get(57077), DismissDialogClickListener(21))
                builder.create().show()
            }

            else -> {
                dialogInterface.dismiss()
                // The progress wheel stays visible until ProductDeleteCallback hides it in either
                // of its callbacks.
                activity.setLoadingVisibility(View.VISIBLE)
                val clientApi = ProductApiClient(activity.resources.getString(R.string.amazon_aws_url))
                val merchantId = UserHelper.getMerchantId(activity).toString()

                // The product's item_id names what is deleted, sent together with the current
                // merchant id.
                clientApi.deleteProduct(
                    merchantId,
                    product.item_id,
                    ProductDeleteCallback(product = product, activity = activity),
                )
            }
        }
    }

    companion object {

        private const val ACTION_1 = 0
        private const val ACTION_2 = 1
        private const val ACTION_3 = 2

    }
}
