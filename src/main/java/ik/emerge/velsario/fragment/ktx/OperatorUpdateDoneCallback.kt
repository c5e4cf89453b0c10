/*
 * Handles a resolved operator update. It hides the progress wheel, then checks the outer and inner
 * response codes against the same expected value. For operation type 1 it goes on to upload the
 * staff photo, other types clear the form, one particular inner code shows the fragment's progress
 * dialog, and any other combination toasts both codes.
 */
package ik.emerge.velsario.fragment.ktx

import android.view.View
import android.widget.Toast
import com.belrirex.sdk.operators.data.appUpdateOperatorResponse
import org.jdeferred.DoneCallback

/**
 * Done callback used to process operator updates
 */
internal class OperatorUpdateDoneCallback(
    private val fragment: AddStaffFragment,
    private val operationType: Int) : DoneCallback<Any?> {

    override fun onDone(result: Any?) {
        fragment.setProgressVisibility(View.GONE)
        val result1: appUpdateOperatorResponse = result as appUpdateOperatorResponse
        val expectedCode = app.strings2.StringTable.a(28771)
        if ((result1.responseCode == expectedCode) && (result1.response.responseCode == expectedCode)) {
            if (operationType == 1) {
                // The photo file is named after the returned user id plus a fixed suffix, and it
                // is uploaded to the returned image_url.
                fragment.uploadImage("${result1.response.user_id}${app.strings2.StringTable.a(28772)}", result1.response.image_url)
            } else {
                fragment.clearForm()
                Toast.makeText(fragment.context, app.strings2.StringTable.a(28774), Toast.LENGTH_SHORT).show()
            }
        } else if (result1.responseCode == expectedCode && result1.response.responseCode == app.strings2.StringTable.a(28775)) {
            fragment.showProgress(fragment.requireContext(), true)
        } else {
            Toast.makeText(fragment.requireContext(), "${app.strings2.StringTable.a(28777)}${result1.responseCode}${app.strings2.StringTable.a(28778)}${result1.response.responseCode}", Toast.LENGTH_LONG).show()
        }
    }
}
