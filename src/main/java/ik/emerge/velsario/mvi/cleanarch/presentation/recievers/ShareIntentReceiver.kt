/*
 * Records an analytics event for a share broadcast, naming the app the user picked and the stored
 * pay-link count. Hilt injects the tracker when super.onReceive runs. Each extra key in the intent
 * produces one tracked event.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import javax.inject.Inject

@AndroidEntryPoint
class ShareIntentReceiver : Hilt_ShareIntentReceiver() {
    @Inject lateinit var tracker: EventTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        intent.extras?.let { extras ->
            extras.keySet().forEach {
                tracker.track(context.getString(R.string.segment_app_share_link), mapOf(
                    // Falls back to the exception message when the label can't be resolved
                    Pair(context.getString(R.string.segment_metadata_share_intent), "${try {
                        val componentName: ComponentName = extras[it] as ComponentName
                        val packageManager = context.packageManager
                        packageManager.getApplicationLabel(packageManager.getApplicationInfo(componentName.packageName, PackageManager.GET_META_DATA))
                    } catch (e: Exception) {
                        e.message
                    }}"),
                    Pair(context.getString(R.string.segment_metadata_user_transactions_count), "${PersistentHelper.getPayLinkDoneCount()}")))
            }
        }
    }
}
