/*
 * Reports a failed staff request according to its mode. Every branch hides the progress wheel.
 * Mode 1 also logs, records error details and shows a long toast, mode 0 logs and toasts, and any
 * other mode, such as the 2 used by OperatorUpdateListener, does nothing more.
 */
package ik.emerge.velsario.fragment.ktx

import android.util.Log
import android.view.View
import android.widget.Toast
import ik.emerge.velsario.R
import org.jdeferred.FailCallback

/**
 * Failure callback for staff operations; the mode selects how the failure is reported.
 */
class StaffFailCallback(private val fragment: AddStaffFragment,
                        private val mode: Int) : FailCallback<Any?> {
    override fun onFail(result: Any?) {
        when (mode) {
            1 -> {
                Log.e(app.strings2.StringTable.a(28675), app.strings2.StringTable.a(28677) + result)
                fragment.setProgressVisibility(View.GONE)
                // The failure result is appended in its string form, so a null result shows up as
                // the text null.
                val msg = app.strings2.StringTable.a(28678) + result
                fragment.logErrorDetails(R.string.log_my_staff_save_new_staff_failed, msg, app.strings2.StringTable.a(28679))
                Toast.makeText(fragment.context, msg, Toast.LENGTH_LONG).show()
            }
            0 -> {
                Log.e(app.strings2.StringTable.a(28675), app.strings2.StringTable.a(28680) + result)
                fragment.setProgressVisibility(View.GONE)
                Toast.makeText(fragment.requireContext(), app.strings2.StringTable.a(28681) + result, Toast.LENGTH_LONG).show()
            }
            else -> {
                fragment.setProgressVisibility(View.GONE)
            }
        }
    }
}
