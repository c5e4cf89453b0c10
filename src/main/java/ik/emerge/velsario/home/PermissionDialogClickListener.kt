/*
 * Handles a click in the permission dialog using the button index given at construction, not the
 * which argument.
 */
package ik.emerge.velsario.home

import android.content.DialogInterface
import ik.emerge.velsario.helper.utils.showMessage
import app.connector.AppPreferences
import app.strings2.StringTable

class PermissionDialogClickListener(private val activity: HomeActivity, private val buttonIndex: Int): DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // The string passed to requestPermissions below.
    val permission = StringTable.a(44450)

    when (buttonIndex) {
      // Indices 0 and 1 both cancel the dialog and ask for the permission with request code 1002.
      0 -> {
        dialog.cancel()
        activity.requestPermissions(arrayOf(permission), 1002)
      }
      1 -> {
        dialog.cancel()
        activity.requestPermissions(arrayOf(permission), 1002)
      }
      else -> {
        AppPreferences.setPermissionPromptEnabled(false)
        dialog.dismiss()
        activity.showMessage(StringTable.a(44452), 0)
      }
    }
  }

}
