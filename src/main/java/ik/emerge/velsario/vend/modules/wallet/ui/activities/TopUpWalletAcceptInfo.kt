/*
 * A singleton usable as a (String, Intent?) callback; invoking it forwards both arguments to
 * acceptInfo.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import android.content.Intent

internal object TopUpWalletAcceptInfo : (String, Intent?) -> Unit {
    fun acceptInfo(s: String, intent: Intent?) {
    }

    override fun invoke(s: String, intent: Intent?) {
        acceptInfo(s, intent)
    }
}
