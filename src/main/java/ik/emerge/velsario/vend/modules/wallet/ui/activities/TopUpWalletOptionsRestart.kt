/*
 * Restarts a TopUpWalletOptions screen by starting its own launch intent again without animation,
 * then finishing the current instance; both callback arguments are ignored.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import android.annotation.SuppressLint
import android.content.Intent

internal class TopUpWalletOptionsRestart(val options: TopUpWalletOptions) : (String, Intent?) -> Unit {
    @SuppressLint("WrongConstant")
    fun restart(s: String, intent: Intent?) {
        val launchIntent = options.intent
        // The relaunch plays no transition.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        options.startActivity(launchIntent)
        options.finish()
    }

    override fun invoke(s: String, intent: Intent?) {
        restart(s, intent)
    }
}
