/*
 * Gates payment on the activity's amount, using the threshold given at construction. An amount
 * below refreshThreshold only shows a long toast. Otherwise startPayment runs, with a StringTable
 * string standing in when accountReference is null.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.view.View
import android.widget.Toast
import app.strings2.StringTable
import ik.emerge.velsario.helper.utils.showToast

class PayBillAccountInformationClickListener(
    private val activity : PayBillAccountInformation,
    private val refreshThreshold : Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        val amount = activity.amount
        // An amount exactly equal to the threshold is allowed through to payment.
        if (amount < refreshThreshold) {
            showToast(activity, StringTable.get(58861), Toast.LENGTH_LONG, activity.session, activity.screenName)
        } else {
            activity.startPayment(activity.accountReference ?: StringTable.get(58862), amount)
        }
    }
}
