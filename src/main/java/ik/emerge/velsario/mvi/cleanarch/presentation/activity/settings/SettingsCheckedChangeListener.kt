/*
 * Reacts to a settings switch by recording the toggle and persisting its new state, with the
 * setting chosen by the index given at construction. Index 0 is data collection, 1 is device
 * backlight, and any other index, including negative ones, is error reporting. Turning data
 * collection on also builds and shows a non-cancelable dialog, which is stored in the activity's
 * alertDialog field.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings

import android.widget.CompoundButton
import com.belrirex.sdk.entry.EmergeSDK
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import app.connector.AppPreferences
import app.strings2.StringTable

/**
 * Checked-change listener for SettingsActivity switches
 */
class SettingsCheckedChangeListener(private val activity: SettingsActivity, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            when (index) {
                0 -> {
                    activity.trackSettingsToggle(R.string.data_collection, isChecked.toString())
                    AppPreferences.setDataCollectionEnabled(isChecked)
                    // Only enabling shows the dialog; switching off just stores the preference.
                    if (isChecked) {
                        activity.alertDialog = MaterialAlertDialogBuilder(activity, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                            .setTitle(StringTable.get(52487))
                            .setIcon(R.mipmap.ic_launcher_round)
                            .setMessage(StringTable.get(52488))
                            .setCancelable(false)
                            .setPositiveButton(StringTable.get(52489), DismissDialogClickListener(16))
                            .setNegativeButton(StringTable.get(52490), {
                                    // Dismisses the clicked dialog and the one held by the
                                    // activity, then opens the help URL from resources in the
                                    // activity's web view.
                                    dialog, _ ->

                                dialog.dismiss()
                                val url = activity.getString(R.string.help_data_collection_url)

                                activity.alertDialog?.dismiss()

                                activity.openLinkInWebView(url)
                            })
                            .create()

                        // if the alert dialog is not null, it needs to be shown
                        activity.alertDialog?.let { alertDialog ->
                            alertDialog.show()
                        }
                    }
                }
                1 -> {
                    activity.trackSettingsToggle(R.string.device_backlight, isChecked.toString())
                    AppPreferences.setDeviceBacklightEnabled(isChecked)
                }
                else -> {
                    activity.trackSettingsToggle(R.string.settings_error_reporting, isChecked.toString())
                    // The SDK is switched before the preference is saved, so both follow the same
                    // isChecked value.
                    EmergeSDK.getInstance(activity).enableErrorReporting(isChecked)
                    AppPreferences.setErrorReportingEnabled(isChecked)
                }
            }
    }
}
