package ik.emerge.velsario.manage.ui.activities

import com.velsario.error.android.Action

/**
 * Handler that closes the activity for an action
 */
class MccErrorFinishHandler(
    val activity: MoreActivity
) : (Action) -> Unit {
    /**
     * Ignores which action was chosen; any action closes the activity.
     */
    override fun invoke(action: Action) {
        activity.finish()
    }
}
