/*
 * Routes clicks on settings rows to their actions by a fixed index given at construction, and
 * every known branch first reports the click with a label and a target class. Branches open the
 * store, a tutorial, password change, help, web links, sign-out or device selection, and unknown
 * indexes show a toast. Before starting the help or device selection activity, it sets four
 * AppPreferences flags. Device selection first checks the write-settings permission; without it,
 * the user is asked through a dialog whose callbacks are the two functions at the end.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings

import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.CustomDialog
import ik.emerge.velsario.helper.utils.SessionExpiryHandler
import ik.emerge.velsario.helper.utils.canWriteSettings
import ik.emerge.velsario.helper.utils.openAppSettings
import ik.emerge.velsario.helper.utils.openLink
import ik.emerge.velsario.helper.utils.showLogoutDialog
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionActivity
import ik.emerge.velsario.settings.modules.help.HelpActivity
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragment
import kotlinx.coroutines.launch
import app.connector.AppPreferences
import app.strings2.StringTable

/**
 * Click listener for SettingsActivity elements
 */
class SettingsClickListener(private val activity: SettingsActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Rate the app in the store
                activity.trackSettingsClick(R.string.dialog_rate_rate_app_now, SettingsActivity::class.java)

                // if the flag says we cannot rate the app, do nothing
                if (!activity.resources.getBoolean(R.bool.can_rate_app)) {
                    return
                }

                // Each URI is the configured prefix followed by the package name, so for package
                // a.b both end in a.b. Both are saved on the activity.
                activity.storeUri = "${activity.getString(R.string.store_url)}${activity.packageName}".toUri()
                activity.storeWebUri = "${activity.getString(R.string.store_url_web_url)}${activity.packageName}".toUri()

                val intent = Intent(StringTable.get(52564), activity.storeUri)
                // resolveActivity returns null when no installed app handles the store URI. The
                // web fallback is then started without the same check.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    // The store URL cannot be handled, fall back to the web URL
                    activity.startActivity(Intent(StringTable.get(52564), activity.storeWebUri))
                }
            }
            1 -> {
                activity.trackSettingsClick(R.string.settings_find_card_reader, TutorialFragment::class.java)
                TutorialFragment().also {
                    // The tutorial receives the integer 3 under a string table key and is shown as
                    // a dialog fragment with a string table tag.
                    it.arguments = bundleOf(StringTable.get(52560) to 3)
                    // then show fragment
                    it.show(activity.supportFragmentManager, StringTable.get(52561))
                }
            }
            2 -> {
                activity.trackSettingsClick(R.string.change_password, SettingsActivity::class.java)
                // Change password
                activity.lifecycleScope.launch {  activity.gotoChangePassword() }
            }
            3 -> {
                activity.trackSettingsClick(R.string.help, HelpActivity::class.java)
                // These four flags are stored before HelpActivity starts, so they are in place
                // before this activity pauses.
                AppPreferences.setSettingsNavigationStarted(true)
                AppPreferences.setSuppressResumeLock(true)
                AppPreferences.setSuppressResumeRefresh(true)
                AppPreferences.setSuppressResumeCheck(true)
                val helpActivity = Intent(activity, HelpActivity::class.java)
                activity.startActivity(helpActivity)
            }
            4 -> {
                activity.trackSettingsClick(R.string.about_velsario, SettingsActivity::class.java)
                // About page
                activity.openLink(StringTable.get(52551))
            }
            5 -> {
                activity.trackSettingsClick(R.string.terms_and_conditions, SettingsActivity::class.java)
                // Terms and conditions of using our service
                activity.openLink(StringTable.get(52559))
            }
            6 -> {
                activity.trackSettingsClick(R.string.sign_out, SessionExpiryHandler::class.java)
                // signOut() is evaluated here, before the logout dialog appears, and its result is
                // handed to showLogoutDialog.
                activity.showLogoutDialog(activity.signOut())
            }
            7 -> {
                activity.trackSettingsClick(R.string.get_device, SettingsActivity::class.java)
                // Uses the same string table entry as the About branch, so both rows open the same
                // link.
                activity.openLink(StringTable.get(52551))
            }
            8 -> {
                activity.trackSettingsClick(R.string.settings_select_device_title, CardMachineSelectionActivity::class.java)
                // Without write-settings permission, nothing is stored or started; the user is
                // instead offered a jump to the app's system settings.
                if (activity.canWriteSettings()) {
                    AppPreferences.setSettingsNavigationStarted(true)
                    AppPreferences.setSuppressResumeLock(true)
                    AppPreferences.setSuppressResumeRefresh(true)
                    AppPreferences.setSuppressResumeCheck(true)
                    val cardMachineSelection = Intent(activity, CardMachineSelectionActivity::class.java)
                    // The extra is always true when the activity is launched from here.
                    cardMachineSelection.putExtra(StringTable.get(52554), true)
                    activity.startActivity(cardMachineSelection)
                } else {
                    CustomDialog(
                        activity,
                        title = StringTable.get(52555),
                        description = StringTable.get(52556),
                        cancelable = false
                    ).showWithAcceptAndDeclineButtons(
                        acceptText = StringTable.get(52557),
                        onAccept = onWriteSettingsAccepted(activity),
                        declineText = StringTable.get(52558),
                        onDecline = onWriteSettingsDeclined()
                    ).show()
                }
            }
            else -> {
                // Reached for any index outside 0 to 8, including negative values.
                showToast(activity, StringTable.get(52553), 0)
            }
        }
    }
}

/** Accepting the write-settings request opens this app's system settings page. */
internal fun onWriteSettingsAccepted(activity: SettingsActivity): () -> Unit = { activity.openAppSettings() }

/** Declining the write-settings request does nothing. */
internal fun onWriteSettingsDeclined(): () -> Unit = {}
