/*
 * Routes settings taps by a fixed id. Id 0 opens a decoded link alias, id 1 starts
 * AboutDeviceActivity, and every other id, including negatives, starts MerchantDetailsActivity.
 */
package app.help

import android.content.Intent
import android.view.View
import app.strings2.StringTable
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceActivity
import ik.emerge.velsario.settings.modules.help.HelpBaseActivity
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsActivity

class SettingsClickListener(
    private val activity: HelpBaseActivity,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(
        view: View
    ) = when (id) {
        0 -> GeneralUtils.openLinkAlias(activity, StringTable.decode(55271))
        1 -> activity.startActivity(Intent(
            activity,
            AboutDeviceActivity::class.java
        ))
        else -> activity.startActivity(Intent(
            activity,
            MerchantDetailsActivity::class.java
        ))
    }
}
