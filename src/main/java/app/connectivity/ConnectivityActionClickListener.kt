/*
 * Handles clicks on the two action buttons of ConnectivityStatusDialog: action 0 serves the retry
 * button, and any other value serves the detailsText button. Each click dismisses the dialog and
 * compares the button's current label with four string resources. That match decides whether
 * network settings, APN settings or neither opens. The label is then reported to the dialog's
 * onAction callback.
 */
package app.connectivity

import android.view.View
import app.binding.ConnectivityStatusBinding
import apn.SettingsNavigator
import ik.emerge.velsario.R

/**
 * action 0 reads the retry button's label and any other value the secondary button's
 * (detailsText). The label text alone decides which settings screen opens.
 */
class ConnectivityActionClickListener(
  private val dialog: ConnectivityStatusDialog,
  private val binding: ConnectivityStatusBinding,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (action) {
      0 -> {
        dialog.dismissDialog()
        val text = binding.retryButton.text
        val context = dialog.context
        // The match is by label text only, so a label equal to none of the four resources, such as
        // a plain retry text, opens no settings screen but still reaches onAction.
        if (text == context.getString(R.string.connect_to_wifi) || text == context.getString(
            R.string.network_action_manage_wifi_settings
          )
        ) {
          SettingsNavigator.openNetworkSettings(context)
        } else if (text == context.getString(R.string.network_action_manage_sim_settings) || text == context.getString(
            R.string.network_action_switch_to_mobile_data
          )
        ) {
          SettingsNavigator.openApnSettings(context)
        }
        // onAction runs only after the dialog is dismissed and after any settings screen has been
        // launched.
        dialog.onAction(binding.retryButton.text.toString())
      }
      else -> {
        dialog.dismissDialog()
        val text = binding.detailsText.text
        val context = dialog.context
        if (text == context.getString(R.string.connect_to_wifi) || text == context.getString(
            R.string.network_action_manage_wifi_settings
          )
        ) {
          SettingsNavigator.openNetworkSettings(context)
        } else if (text == context.getString(R.string.network_action_manage_sim_settings) || text == context.getString(
            R.string.network_action_switch_to_mobile_data
          )
        ) {
          SettingsNavigator.openApnSettings(context)
        }
        dialog.onAction(binding.detailsText.text.toString())
      }
    }
  }
}
