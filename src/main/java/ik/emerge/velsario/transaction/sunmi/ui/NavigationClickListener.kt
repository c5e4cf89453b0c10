package ik.emerge.velsario.transaction.sunmi.ui

import android.view.View

// Mode 0: the target is the activity; any other mode: the target is the cancel button component.
class NavigationClickListener(val mTarget: Any, val mEnumValue: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mEnumValue) {
            // mTarget must match the mode; otherwise the unchecked cast throws ClassCastException
            // when clicked.
            MODE_ACTIVITY -> (mTarget as SunmiTransactionActivity).backPressedCallback.handleOnBackPressed()
            else -> (mTarget as TransactionCancelButtonComponent).onCancel()
        }
    }

    private val MODE_ACTIVITY: Int = 0

}
