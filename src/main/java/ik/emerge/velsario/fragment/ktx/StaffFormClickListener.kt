/*
 * One listener class serves three of AddStaffFragment's views, with the action fixed when it is
 * built. The camera and gallery actions start activities for result, and the fragment handles
 * their results. The save action validates the form and reads its fields. It then calls
 * updateOperator when the fragment has arguments and registerOperator otherwise. A registration
 * result is judged first by its outer response code and then by the inner response's code. That
 * code picks one of five outcomes: an image upload, a form reset, a confirm dialog, a progress
 * display, or a toast showing both codes.
 */
package ik.emerge.velsario.fragment.ktx

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.connector.AppPreferences
import app.strings2.StringTable
import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.operators.data.appRegisterOperatorResponse
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils

/**
 * Handles taps on the staff form; action picks the behaviour: 0 opens the camera, 1 opens the
 * gallery, and any other value saves the form (a new staff member, or an update when the form was
 * opened with arguments).
 */
class StaffFormClickListener(
    private val fragment: AddStaffFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> openCamera()
            1 -> {
                // Request code 2: onActivityResult reads the picked image from the returned data.
                fragment.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2)
            }
            else -> if (isInputValid()) save()
        }
    }

    /**
     * The camera writes into photoFile through the FileProvider URI that onActivityResult rebuilds
     * for request code 1337.
     */
    private fun openCamera() {
        // Without the camera permission the form asks again for the permissions it needs.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions()
            return
        }
        // The fragment must set photoFile beforehand, or the !! throws NullPointerException. The
        // authority must match a declared FileProvider, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(fragment.requireContext(), StringTable.a(28786), fragment.photoFile!!)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // The camera app needs these grants to write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // When no app handles the capture intent, a toast is shown instead of a crash.
        try {
            fragment.startActivityForResult(intent, 1337)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(fragment.context, R.string.msg_no_camera, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Name, surname, email and a mobile number of at least 10 characters are required, and the
     * password while its field is shown (it is hidden when updating).
     */
    private fun isInputValid(): Boolean {
        // Every check runs, so all invalid fields show their errors at once.
        if (fragment.nameField.text.toString().isBlank()) {
            fragment.nameField.error = StringTable.get(11224)
        }
        if (fragment.surnameField.text.toString().isBlank()) {
            fragment.surnameField.error = StringTable.get(11226)
        }
        if (!GeneralUtils.isValidEmail(fragment.emailField.text.toString())) {
            fragment.emailField.error = fragment.getString(R.string.manage_invalid_email_address)
        }
        if (fragment.passwordField.visibility == View.VISIBLE && fragment.passwordField.text.toString().isBlank()) {
            fragment.passwordField.error = StringTable.get(11231)
        }
        // For example, "082555123" has 9 characters and fails, while "0825551234" has 10 and
        // passes.
        if (fragment.phoneField.text.toString().isBlank() || fragment.phoneField.text.toString().length < 10) {
            fragment.phoneField.error = StringTable.get(11233)
        }
        // The result is read from the fields' error texts, not from the checks above. A field
        // counts as valid only while its error is null or blank.
        return fragment.nameField.error.isNullOrBlank() && fragment.surnameField.error.isNullOrBlank() &&
                fragment.emailField.error.isNullOrBlank() && fragment.passwordField.error.isNullOrBlank() &&
                fragment.phoneField.error.isNullOrBlank()
    }

    private fun save() {
        // The progress stays visible until a callback hides it.
        fragment.setProgressVisibility(View.VISIBLE)
        // A photo is sent only when the stored image path differs from the value onCreate resets.
        val imageSet = if (AppPreferences.getImagePath() != StringTable.a(28790)) 1 else 0
        val name = fragment.nameField.text.toString()
        val surname = fragment.surnameField.text.toString()
        val email = fragment.emailField.text.toString()
        val number = fragment.phoneField.text.toString()

        // With arguments, the form edits an existing operator. No password or invitation is read,
        // and the done callback gets imageSet to decide on an upload.
        if (fragment.arguments != null) {
            SoapSDKBase.updateOperator(name, surname, null, email, number, imageSet, 0)
                .done(OperatorUpdateDoneCallback(fragment, imageSet))
                .fail(StaffFailCallback(fragment, 0))
            return
        }

        val password = fragment.passwordField.text.toString()
        val invitation = fragment.invitationField.text.toString()
        // A blank invitation falls back to a default message from the string table.
        val message = if (invitation.isBlank()) StringTable.get(11264) else invitation
        SoapSDKBase.registerOperator(name, surname, email, password, number, message, imageSet)
            .done { result ->
                fragment.setProgressVisibility(View.GONE)
                // A result of any other type throws ClassCastException here.
                val response = result as appRegisterOperatorResponse
                val ok = StringTable.get(11278)
                val code = response.response.responseCode
                when {
                    // The outer code is checked first. When it is not the OK value, the inner code
                    // decides nothing.
                    response.responseCode != ok -> showCodes(response)
                    code == ok -> {
                        // The upload is named with the new user's id plus a fixed suffix. On this
                        // path the form is not cleared here.
                        if (imageSet == 1) {
                            fragment.uploadImage("${response.response.user_id}${StringTable.a(28772)}", response.response.image_url)
                        } else {
                            fragment.clearForm()
                            Toast.makeText(fragment.context, StringTable.get(11284), Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The email was registered before: the dialog offers to reactivate that staff
                    // member with these details, or only tells of it.
                    code == StringTable.get(11285) ->
                        fragment.showConfirmDialog(name, surname, email, password, number, imageSet, StringTable.get(11286))
                    code == StringTable.get(11287) ->
                        fragment.showConfirmDialog(name, surname, email, password, number, imageSet, StringTable.get(11288))
                    // This code shows the fragment's progress rather than a message.
                    code == StringTable.get(11289) -> fragment.showProgress(fragment.requireContext(), true)
                    else -> showCodes(response)
                }
            }
            .fail(StaffFailCallback(fragment, 1))
    }

    private fun showCodes(response: appRegisterOperatorResponse) {
        // Shows one long toast with the outer code and then the inner code, each framed by
        // string-table text.
        Toast.makeText(
            fragment.requireContext(),
            "${StringTable.get(11291)}${response.responseCode}${StringTable.get(11292)}${response.response.responseCode}",
            Toast.LENGTH_LONG
        ).show()
    }
}
