/*
 * Dismiss listener that ends the screen a dialog belonged to, with the mode choosing how target is
 * cast. Modes 1 and 2 finish the activity hosting a fragment. Mode 3 starts HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP before finishing. Mode 0 and any other value finish an activity
 * directly. A target that does not match its mode's type throws ClassCastException.
 */
package ik.emerge.velsario.base.ui.activity

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity

import android.content.DialogInterface
import android.content.Intent

import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragment
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragment
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import ik.emerge.velsario.transaction.ui.TransactionActivity

class FinishOnDismissListener(private val target: Any, private val mode: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (mode) {
            0 -> (target as IKBaseActivity).finish()
            1 -> {
                val fragment = target as BrateLorSummaryFragment
                fragment.requireActivity().finish()
            }

            2 -> {
                val fragment = target as SummaryBrateLorFragment
                fragment.requireActivity().finish()
            }

            3 -> {
                val activity = target as ReceiptOptionsActivity
                val intent = Intent(activity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                activity.finish()
            }

            else -> (target as TransactionActivity).finish()
        }
    }
}
