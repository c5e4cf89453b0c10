/*
 * Handles taps on the top-up amount screen: action 0 closes it, and any other action checks the
 * entered whole-number amount against the range 10 to 5000 inclusive before opening
 * ConfirmTopUpWallet. Every failure shows the same toast and returns without leaving the screen.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import app.analytics2.trackScreenTransition
import android.content.Intent
import android.view.View
import android.widget.Toast
import ik.emerge.velsario.R

class TopUpWalletAmountClickListener(val activity: TopUpWalletAmountScreen, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                // Check that the top up amount is within the allowed range
                val errorMessage = app.strings2.StringTable.a(42785)
                try {
                    // if less than 10
                    if (activity.amountInput.text.toString().length <= 0 || activity.amountInput.text.toString().toLong() < 10) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        return
                    }
                    // If the capture amount is greater than 5000 display an error
                    if (activity.amountInput.text.toString().toLong() > 5000) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        return
                    }
                } catch (numberFormatException: NumberFormatException) {

                    // Reached for text that is not a whole number or exceeds the Long range, such
                    // as 12.5; the field is reset to a string-table value before the toast.
                    activity.amountInput.setText(app.strings2.StringTable.a(42789))
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    return
                }

                // Transition to the confirmation screen
                val intent = Intent(activity, ConfirmTopUpWallet::class.java)
                intent.putExtra(app.strings2.StringTable.a(42787), activity.source)
                // The amount goes on as the entered text, not as the parsed Long.
                intent.putExtra(app.strings2.StringTable.a(42788), activity.amountInput.text.toString())

                // Track screen change
                activity.trackScreenTransition(
                    activity.tracker,
                    R.string.ik_wallet_title_cash_payment,
                    R.string.ik_wallet_confirm_top_up_button_title,
                    R.string.vend_prepaid_title,
                    ConfirmTopUpWallet::class.java
                )

                activity.startActivity(intent)
            }
        }
    }
}
