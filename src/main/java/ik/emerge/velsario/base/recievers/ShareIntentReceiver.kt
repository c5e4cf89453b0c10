/*
 * Records an analytics screen-transition event for each extra of a received intent. Each event
 * carries the label of the app named by that extra and the current pay-link completion count. The
 * base receiver's onReceive runs first. analytics must be set before trackScreenTransition reads
 * it, or the lateinit access throws.
 */
package ik.emerge.velsario.base.recievers

import app.analytics.AlertsService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import ik.emerge.velsario.R
import ik.emerge.velsario.payments.modules.sendpaylink.ui.SendPayLinkActivity
import app.injection2.ShareReceiverBase
import javax.inject.Inject
import app.connector.AppPreferences
import app.analytics2.trackScreenTransition

class ShareIntentReceiver : ShareReceiverBase() {
    @Inject
    lateinit var analytics: AlertsService

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        intent.extras?.let {
            // One event per key: an intent with three extras logs three events, and one with no
            // extras logs none.
            for (key in it.keySet()) {
                mapOf(context.getString(R.string.txt_platform_attr) to
                        try {
                            // A non-ComponentName value throws ClassCastException and an unknown
                            // package throws NameNotFoundException. In both cases the exception
                            // message becomes the attribute value, and a null message gives the
                            // text "null".
                            val componentName = it.get(key) as ComponentName
                            val pm = context.packageManager
                            val appInfo =
                                pm.getApplicationInfo(componentName.packageName, PackageManager.GET_META_DATA)
                            pm.getApplicationLabel(appInfo).toString()
                        } catch (e: Exception) {
                            e.message.toString()
                        },
                    context.getString(R.string.txt_pay_link_done_count_attr) to
                            AppPreferences.payLinkDoneCount.toString()
                ).let {
                    context.trackScreenTransition(
                        analytics,
                        R.string.analytics_screen_paylink,
                        R.string.txt_sharesheet_event,
                        R.string.analytics_module_paylink,
                        SendPayLinkActivity::class.java,
                        it
                    )
                }
            }
        }
    }
}
