package ik.emerge.velsario.manage.ui.activities

import com.velsario.error.common.message.ActionableMessage

/**
 * Handler that resolves a message's title and text resources and passes them to the activity
 */
class MccErrorMessageHandler(
    val activity: MoreActivity
) : (ActionableMessage) -> Unit {
    /**
     * Title and message must hold Int string resource IDs; any other type throws
     * ClassCastException.
     */
    override fun invoke(message: ActionableMessage) {
        val title = activity.getString(message.title as Int)
        val text = activity.getString(message.message as Int)
        MoreActivity.logEvent(activity, title, text)
    }
}
