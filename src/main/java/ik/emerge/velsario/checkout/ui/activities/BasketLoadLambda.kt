/*
 * Applies a loaded basket to the checkout screen: hides the progress bar, stores the item list on
 * the activity, and then either refreshes the basket adapter or resets the basket view.
 */
package ik.emerge.velsario.checkout.ui.activities

import android.view.View
import app.transactions2.TransactionItemList

class BasketLoadLambda(
    private val activity: CheckoutActivity
) : (TransactionItemList) -> Unit {

    override operator fun invoke(result: TransactionItemList) {
        onBasketLoaded(result)
    }

    private fun onBasketLoaded(result: TransactionItemList) {
        activity.binding.progressBar.visibility = View.GONE
        activity.transactionItems = result.itemList

        val items = activity.transactionItems
        if (items != null) {
            // An empty list leaves the adapter's current contents untouched; only a null list
            // reaches the reset below.
            if (items.isNotEmpty()) {
                // Clearing before submitting keeps old rows from mixing with the new items.
                activity.basketAdapter.clearList()
                activity.basketAdapter.submitItems(items)
            }
        } else {
            activity.resetBasketViewAction()
        }
    }
}
