/*
 * Runs a 30-second, one-second-tick countdown for TopPaymentActivity, refreshing its timer text
 * and progress bar on each tick; on expiry it posts a timeout message, marks the activity timed
 * out, then passes a ConnectionTimeoutException wrapped in an error Resource to the activity's
 * error handler.
 */
package ik.emerge.velsario.payments.card.taponphone.ui.activities

import android.os.CountDownTimer

import app.strings2.StringTable
import app.util.Utils2
import app.ui.state2.PaymentEvent

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.exceptions.transactionerrors.ConnectionTimeoutException

import ik.emerge.velsario.R

class PaymentTimeoutTimer(private val activity: TopPaymentActivity) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 29500 ms remaining gives 29.
        val wholeSeconds: Long = millisUntilFinished / (1000)
        val binding = activity.binding
        // Shows the remaining seconds in the countdown text
        Utils2.formatToView(arrayOf(wholeSeconds), 1, StringTable.get(675), StringTable.get(676), binding.includeTimer.tvTimerText)
        activity.binding.includeTimer.pbInnerTimer.progress = wholeSeconds.toInt()
    }

    override fun onFinish() {
        val txtTimeOut = activity.getString(R.string.txt_timeout)
        activity.messageLiveData.value = txtTimeOut

        // The timed-out flag is set before the error is handed over, so the error handler already
        // sees it set.
        activity.setTimedOut(true)

        val errorMessage = activity.getString(R.string.transaction_has_timed_out)
        val exception = ConnectionTimeoutException(errorMessage)
        activity.handleErrorTransactionState(Resource.error<PaymentEvent>(exception))
    }
}
