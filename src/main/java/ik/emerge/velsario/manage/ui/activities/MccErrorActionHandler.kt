/*
 * Handles a clicked error action by first starting WebActivity through MoreActivity.startScreen
 * with a string resource, then passing the same action to MoreActivity's click handling, in that
 * order.
 */
package ik.emerge.velsario.manage.ui.activities

import ik.emerge.velsario.R
import com.velsario.error.android.Action
import ik.emerge.velsario.webframework.ui.activities.WebActivity

/**
 * Handler for when an action is clicked
 */
class MccErrorActionHandler(
    val activity: MoreActivity
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        MoreActivity.startScreen(
            activity,
            R.string.analytics_banner_btn_title,
            WebActivity::class.java
        )
        MoreActivity.handleActionClick(activity, action)
    }
}
