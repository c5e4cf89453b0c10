/*
 * Shows a form for adding or editing a staff member, lets the user pick a photo from the camera or
 * gallery and crop it, and uploads that photo once an operator update succeeds. Views are bound in
 * onViewCreated, and the helper classes in this package hold the fragment and call back into
 * clearForm, uploadImage and setProgressVisibility, so those calls need the view to exist.
 * photoFile is created or restored in onCreate and written out in onSaveInstanceState, so the 1337
 * result branch can still find it after the fragment is recreated. When arguments are supplied the
 * form switches to edit mode: it is prefilled, and the email is locked.
 */
package ik.emerge.velsario.fragment.ktx

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.products.api.ProductApiClient
import events.UriMessage
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.manage.imagecropper.IKImageCropperActivity
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.connector.AppPreferences
import services.AppServices

class AddStaffFragment : HiltInjectedFragment() {

    private lateinit var saveButton: Button
    private lateinit var openGalleryButton: Button
    private lateinit var openCameraButton: Button
    /**
     * These fields are public and lateinit because StaffEmailWatcher sets the error on emailField
     * from outside; any access before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var nameField : EditText
    lateinit var surnameField : EditText
    lateinit var emailField : EditText
    lateinit var passwordField : EditText
    lateinit var phoneField : EditText
    lateinit var invitationField : EditText
    private lateinit var progressBar : ProgressBar

    /**
     * Only the 1337 branch of onActivityResult assigns this, and it is not saved in instance
     * state, so the request code 1 branch passes null unless a 1337 result already ran in this
     * instance.
     */
    private var photoUri: Uri? = null
    var photoFile: File? = null
    private var requestCode: Int = 0

    /**
     * PhotoUploadCallback compares this name with the value it writes to the image path
     * preference, and when they differ it deletes a file with this name from the external files
     * directory.
     */
    val imageFileName: String = app.strings2.StringTable.a(28781)


    companion object {
        fun newInstance() = AddStaffFragment()
    }

    /**
     * Picks the image source by request code: 1 uses photoUri, 2 the returned data, and 1337 a
     * FileProvider URI for photoFile. The cropper is started only for RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return here before any intent is built, so the RESULT_OK
        // checks in the when branches below always hold.
        if (resultCode != Activity.RESULT_OK) return
        val i = Intent(requireActivity(), IKImageCropperActivity::class.java)

        Log.i(app.strings2.StringTable.a(28783), "${app.strings2.StringTable.a(28782)}$photoUri")
        Log.i(app.strings2.StringTable.a(28783), "${app.strings2.StringTable.a(28784)}${data?.data}")
        // cropFilePath is the extra key, and every branch writes the same key, so the last
        // putExtra wins; for example, request code 1 with non-null data replaces the data URI put
        // just below with photoUri.
        var cropFilePath = app.strings2.StringTable.a(28785)
        if (data != null) {
            i.putExtra(cropFilePath, "${data.data}")
        }
        when {
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                i.putExtra(cropFilePath, "${photoUri}")
            }
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                if (data != null)
                    i.putExtra(cropFilePath, "${data.data}")
            }
            requestCode == 1337 && resultCode == Activity.RESULT_OK -> {
                // Requires photoFile, which onCreate sets or restores from savedInstanceState.
                photoUri = FileProvider.getUriForFile(requireContext(), app.strings2.StringTable.a(28786), photoFile!!)
                i.setDataAndType(photoUri, app.strings2.StringTable.a(28787))
                // Assigning flags replaces any earlier flags; the read grant lets the cropper open
                // the FileProvider content URI set on the intent above.
                i.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                i.putExtra(cropFilePath, "$photoUri")
            }
        }
        // Checking resolveActivity first means that when no component can handle the intent, a
        // toast is shown instead of startActivity throwing ActivityNotFoundException.
        if (i.resolveActivity(requireContext().packageManager) != null) {
            startActivity(i)
        } else {
            Toast.makeText(requireContext(), R.string.msg_no_viewer, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an earlier photo file exists it is deleted; the image path preference is reset either
        // way.
        if (savedInstanceState == null) {
            // The path is fixed under the app's internal filesDir, so every fresh start reuses the
            // same file name.
            photoFile = File(File(requireContext().filesDir, app.strings2.StringTable.a(28788)), app.strings2.StringTable.a(28789))
            if (photoFile!!.exists()) {
                photoFile!!.delete()
            } else {
                // The parent directory is created only when the file is absent, so it exists
                // before photoFile is handed to FileProvider.
                photoFile!!.parentFile!!.mkdirs()
            }
        } else {
            // Reads the File under the same bundle key that onSaveInstanceState writes; the cast
            // gives null if no value was stored.
            photoFile = savedInstanceState.getSerializable(app.strings2.StringTable.a(28793)) as File?
        }
        AppPreferences.setImagePath(app.strings2.StringTable.a(28790))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_staff_add_staff, container, false)
    }

    /**
     * Here we tell the system to save your work when it switches away from your app.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(app.strings2.StringTable.a(28793), photoFile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveButton = view.findViewById(R.id.btnSaveStaff)
        openGalleryButton = view.findViewById(R.id.btnStaffOpenGallery)
        openCameraButton = view.findViewById(R.id.btnStaffOpenCamera)
        nameField = view.findViewById(R.id.etStaffName)
        surnameField = view.findViewById(R.id.etStaffSurname)
        emailField = view.findViewById(R.id.etStaffEmail)
        passwordField = view.findViewById(R.id.etStaffPassword)
        phoneField = view.findViewById(R.id.etStaffNumber)
        invitationField = view.findViewById(R.id.etStaffInvitationMessage)
        progressBar = view.findViewById(R.id.staffProgressWheel)

        // Tints the indeterminate spinner with ik_progress_color; SRC_ATOP keeps the drawable's
        // shape and replaces its colour.
        progressBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(), R.color.ik_progress_color), BlendModeCompat.SRC_ATOP)

        // Add listener for email address
        emailField.addTextChangedListener(StaffEmailWatcher(this))


        // Set listeners for the buttons in the form
        openCameraButton.setOnClickListener(StaffFormClickListener(this, 0))
        // One StaffFormClickListener class serves all three buttons; the second argument tells it
        // which one was tapped: 0 camera, 1 gallery, 2 save.
        openGalleryButton.setOnClickListener(StaffFormClickListener(this, 1))
        saveButton.setOnClickListener(StaffFormClickListener(this, 2))

        // Get arguments. If they are absent, this fragment will just have empty fields
        if (arguments != null) {

            // requireArguments cannot throw here, because the enclosing check has already seen
            // non-null arguments.
            val bundle = requireArguments()

            //Populate the fields with the data
            nameField.setText(bundle.getString(app.strings2.StringTable.a(28803)))
            surnameField.setText(bundle.getString(app.strings2.StringTable.a(28805)))
            phoneField.setText(bundle.getString(app.strings2.StringTable.a(28807)))
            emailField.setText(bundle.getString(app.strings2.StringTable.a(28808)))

            // If a photo URI was passed, it is stored in the image store and posted as a string on
            // both the URI event and the load event.
            val photoUriString = bundle.getString(app.strings2.StringTable.a(28809))
            if (null != photoUriString) {
                val photoUri = Uri.parse(photoUriString)
                AppServices.imageStore().setImageUri(photoUri)
                AppServices.imageEvents().imageUriEvent().post(UriMessage(photoUri.toString()))
                AppServices.imageEvents().imageLoadEvent().post(UriMessage(photoUri.toString()))
            }

            // Edit mode hides the password and invitation fields, relabels the save button and
            // disables the email field, so an existing record's email cannot be edited here.
            invitationField.visibility = View.GONE
            passwordField.visibility = View.GONE
            saveButton.setText(R.string.update_product)
            emailField.isEnabled = false
        }
        // Runs on every view creation, in both add and edit mode.
        requestPermissions()
    }

    /**
     * Clear the values from the form once staff member add/update is complete.
     */
    fun clearForm() {
        // All six fields receive the same value, including the password and invitation fields that
        // stay hidden in edit mode.
        val text = app.strings2.StringTable.a(28813)
        nameField.setText(text)
        surnameField.setText(text)
        emailField.setText(text)
        passwordField.setText(text)
        phoneField.setText(text)
        invitationField.setText(text)
    }

    /**
     * Upload image captured for new or updated staff member
     *
     */
    fun uploadImage(name: String, url: String) {
        // The source is whatever file the image path preference points to; it is moved into the
        // app's external files directory under the given name, which OperatorUpdateDoneCallback
        // builds from the returned user id plus a suffix.
        val imageFile = File(AppPreferences.getImagePath())
        val fileDirectory = requireContext().getExternalFilesDir(null)
        val dirPath = fileDirectory!!.absolutePath
        Log.i(app.strings2.StringTable.a(28820), "${app.strings2.StringTable.a(28819)}$dirPath")
        val renamedFile = File(dirPath, name)
        // renameTo reports failure by returning false instead of throwing, for example when the
        // source file does not exist; that case falls through to the toast in the else branch.
        val success = imageFile.renameTo(renamedFile)
        val imagePath: String
        if (success) {
            Log.i(app.strings2.StringTable.a(28820), app.strings2.StringTable.a(28821))
            imageFile.delete()
            imagePath = renamedFile.path
            Log.i(app.strings2.StringTable.a(28820), "${app.strings2.StringTable.a(28823)}$url")
            // The progress wheel is shown only when the rename succeeded; PhotoUploadCallback
            // hides it again on both response and failure.
            setProgressVisibility(View.VISIBLE)
            val bis = FileInputStream(imagePath)
            val imageBytes = ByteArray(bis.available())
            while (bis.read(imageBytes) != -1) {
                //Read further
            }

            val imageRequestType = app.strings2.StringTable.a(28824)
            // The whole renamed file is read into memory and sent as one request body covering
            // offset 0 through imageBytes.size.
            val mediaType = imageRequestType.toMediaTypeOrNull()
            val imageRequest =
                imageBytes.toRequestBody(mediaType, 0, imageBytes.size)

            // First rename the file then upload.
            val bitmapFile = File(imagePath)
            // Wrap the file name into the upload path
            val filePath = "${app.strings2.StringTable.a(28825)}${bitmapFile.name}${app.strings2.StringTable.a(28826)}"
            Log.i(app.strings2.StringTable.a(28820), "${app.strings2.StringTable.a(28827)}$filePath")

            // The client is built from the amazon_aws_url resource, while url comes from the
            // operator response; the callback receives imagePath so it can delete the uploaded
            // file afterwards.
            val photoUploader = ProductApiClient(resources.getString(R.string.amazon_aws_url))
            photoUploader.uploadProductImage(filePath, imageRequest, url, PhotoUploadCallback(this, imagePath)) // Response is handled in PhotoUploadCallback
        } else {
            //File reName failed
            Log.i(app.strings2.StringTable.a(28820), app.strings2.StringTable.a(28828))
            Toast.makeText(context, app.strings2.StringTable.a(28829), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Display a confirmation dialog prior to triggering update action
     */
    fun showConfirmDialog(operatorId : String,
                          operatorCode : String,
                          operatorEmail: String,
                          operatorPhone: String,
                          operatorMessage: String,
                          operatorType: Int, msg: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(app.strings2.StringTable.a(28830))
        builder.setMessage(msg)
        builder.setCancelable(true)
        // When msg equals one specific message, the positive button only dismisses; any other
        // message wires it to OperatorUpdateListener, which sends the update with these arguments.
        if (msg == app.strings2.StringTable.a(28831)) {
            builder.setPositiveButton(app.strings2.StringTable.a(28832), DismissDialogClickListener(8))
        } else {
            builder.setPositiveButton(app.strings2.StringTable.a(28833), OperatorUpdateListener(this, operatorId, operatorCode, operatorEmail, operatorPhone, operatorMessage, operatorType))
        }
        // The negative button dismisses without sending anything, whichever message was shown.
        builder.setNegativeButton(app.strings2.StringTable.a(28834), DismissDialogClickListener(9))
        builder.create().show()
    }

    /**
     * Set visibility of the progress wheel
     */
    fun setProgressVisibility(visibility: Int) {
        // Callers pass View constants such as VISIBLE or GONE; because network callbacks call
        // this, progressBar must already be bound by onViewCreated.
        progressBar.visibility = visibility
    }

}
