/*
 * Given a dialog, re-subscribes the activity to the cart-cleared LiveData so that results go to a
 * DismissOnResultLambda bound to that dialog.
 */
package ik.emerge.velsario.checkout.ui.activities

import android.content.DialogInterface

class DialogResultObserverLambda(
    private val activity: CheckoutActivity
) : (DialogInterface) -> Unit {

    override operator fun invoke(di: DialogInterface) {
        val liveData = activity.cartViewModel.observeCartCleared()
        // Removing earlier observers first leaves only the handler for this dialog active.
        liveData.removeObservers(activity)

        val lambda = DismissOnResultLambda(activity, di)
        liveData.observe(activity, FunctionObserver(lambda))
    }
}
