/*
 * Handles the staff dialog buttons, choosing behaviour by actionType: 0 edits the user, 1 asks for
 * delete confirmation, and any other value deletes. The confirmation dialog built for type 1 uses
 * a new listener with type 2 as its positive button, so in the shown code deletion is reached only
 * through that second dialog. The listener reads and writes the activity's panel flag, binding and
 * view model, so the activity's binding must be initialised before a button is clicked.
 */
package ik.emerge.velsario.manage.staff.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.helper.utils.collectIn
import app.strings2.StringTable
import com.belrirex.sdk.user.data.userE
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess

/**
 * Staff clicks listener
 */
class StaffActionListener(
    private val activity: MyStaffActivity,
    private val user: userE,
    private val actionType: Int,
) : DialogInterface.OnClickListener {

    /**
     * The clicked button index i is ignored, because the action is fixed when the listener is
     * constructed.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (actionType) {
            0 -> {
                // Edit Staff
                dialogInterface.dismiss()

                // Name, surname, email, mobile number and profile image URL go under string table
                // keys and become the AddStaffFragment arguments.
                val bundle = Bundle()
                bundle.putString(StringTable.a(16366), user.name)
                bundle.putString(StringTable.a(16367), user.surname)
                bundle.putString(StringTable.a(16368), user.email)
                bundle.putString(StringTable.a(16369), user.mobileNumber)
                bundle.putString(StringTable.a(16370), user.profileImageUrl)

                // The flag and icon are flipped here because showStaffFragment itself does not
                // touch them.
                if (!activity.isPanelOpen) {
                    activity.isPanelOpen = true
                    activity.binding.addStaffButton.setBackgroundResource(R.drawable.button_minus_selector)
                } else {
                    activity.isPanelOpen = false
                    activity.binding.addStaffButton.setBackgroundResource(R.drawable.button_add_selector)
                }
                activity.showStaffFragment(bundle)
            }
            1 -> {
                // Confirm staff deletion
                dialogInterface.dismiss()
                // The message places the user's name between two table strings. Its negative
                // button only dismisses, through DismissDialogClickListener.
                AlertDialog.Builder(activity)
                    .setTitle(StringTable.a(16361))
                    .setMessage(  StringTable.a(16362)+ user.name + StringTable.a(16363))
                    .setCancelable(true)
                    .setPositiveButton(
                        StringTable.a(16364),
                        StaffActionListener(activity, user, 2)
                    )
                    .setNegativeButton(
                        StringTable.a(16365),
                        DismissDialogClickListener(13)
                    )
                    .create()
                    .show()
            }
            else -> {
                // Delete staff
                dialogInterface.dismiss()
                // Loading shows the wheel. Success with data == true reloads the list through
                // observeStaffList. Success with any other data, or an error, only hides the
                // wheel. For example, data false fails the check at 282 but matches isSuccess at
                // 286, so the list stays unchanged.
                collectIn(activity.viewModel.deleteStaff(user), activity) { resource ->
                    when {
                        resource.isLoading() -> MyStaffActivity.setProgressVisibility(activity, View.VISIBLE)
                        resource.isSuccess() && resource.data == true -> {
                            MyStaffActivity.observeStaffList(activity)
                            MyStaffActivity.setProgressVisibility(activity, View.GONE)
                        }
                        resource.isError() || resource.isSuccess() -> MyStaffActivity.setProgressVisibility(activity, View.GONE)
                    }
                }
            }
        }
    }
}
