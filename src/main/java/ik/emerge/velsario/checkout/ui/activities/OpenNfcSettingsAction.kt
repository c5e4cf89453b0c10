/*
 * Launches the activity for an intent action read from the string table, or shows a short toast
 * when no installed activity can handle it.
 */
package ik.emerge.velsario.checkout.ui.activities

import android.content.Intent
import android.widget.Toast
import ik.emerge.velsario.helper.utils.showToast
import app.strings2.StringTable

class OpenNfcSettingsAction(private val activity: CheckoutActivity) : () -> Unit {

    override operator fun invoke() {
        val intent = Intent(StringTable.get(47550))
        // resolveActivity returns null when nothing can handle the intent, and checking first
        // avoids an ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            activity.showToast(StringTable.get(47551), Toast.LENGTH_SHORT)
        }
    }
}
