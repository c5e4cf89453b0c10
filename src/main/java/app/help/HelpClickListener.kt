/*
 * Handles taps on help entries, choosing the action from the id fixed at construction. Id 0 builds
 * an intent whose action, MIME type and array extra all come from the string table, and starts it;
 * any other id passes a decoded string to GeneralUtils.openScheme.
 */
package app.help

import android.content.Intent
import android.view.View
import app.strings2.StringTable
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.settings.modules.help.HelpActivity

class HelpClickListener(
    private val activity: HelpActivity,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                // Assigning to activity.intent replaces the activity's own launch intent, so later
                // reads of activity.intent see this outgoing one.
                activity.intent = Intent(StringTable.decode(55545)).apply {
                    type = StringTable.decode(55546)
                    putExtra(StringTable.decode(55548), arrayOf(StringTable.decode(55547)))
                }
                activity.startActivity(activity.intent)
            }
            else -> GeneralUtils.openScheme(activity, StringTable.decode(55544))
        }
    }
}
