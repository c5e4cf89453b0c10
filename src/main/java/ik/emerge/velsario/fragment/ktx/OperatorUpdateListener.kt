/*
 * Handles the confirmation dialog's positive button: it closes the dialog, shows the progress
 * wheel and sends the operator update through SoapSDKBase. Success goes to
 * OperatorUpdateDoneCallback with the operator type, which decides whether a photo upload follows,
 * and failure goes to StaffFailCallback in mode 2, which only hides the wheel.
 */
package ik.emerge.velsario.fragment.ktx

import android.content.DialogInterface
import android.view.View
import com.belrirex.sdk.io.soap.SoapSDKBase

/**
 * Click listener for the confirmation dialog to perform operator updates
 */
internal class OperatorUpdateListener(private val fragment: AddStaffFragment,
                                      private val operatorId: String,
                                      private val operatorCode: String,
                                      private val operatorEmail: String,
                                      private val operatorPhone: String,
                                      private val operatorMessage: String,
                                      private val operatorType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Send the operator update using the details from the form.
        dialogInterface.dismiss()
        fragment.setProgressVisibility(View.VISIBLE)
        // Phone is passed before email here, the reverse of the constructor's order.
        SoapSDKBase.updateOperator(operatorId, operatorCode, operatorPhone, operatorEmail, operatorMessage, operatorType, 2)
                .done(OperatorUpdateDoneCallback(fragment, operatorType))
                .fail(StaffFailCallback(fragment, 2))
    }
}
