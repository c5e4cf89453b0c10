/*
 * Closes SendPayLinkActivity once a transaction flow reports back, first returning to HomeActivity
 * when the transaction completed.
 */
package ik.emerge.velsario.payments.modules.sendpaylink.ui

import android.content.Intent
import ik.emerge.velsario.home.HomeActivity

private class CompleteTransactionCallback(private val activity: SendPayLinkActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(isTransactionCompleted: Boolean) {
        if (isTransactionCompleted) {
            val intent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TOP drops activities above an existing HomeActivity in the task rather than
            // stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
