/*
 * Collects a staff member's details, checks them, and either registers a new operator or updates
 * an existing one through SoapSDKBase, with an optional profile photo. A photo comes from the
 * camera or the gallery and reaches this fragment in onActivityResult, which passes its Uri on to
 * IKImageCropperActivity. When saving, the fragment checks the path stored in PersistentHelper to
 * decide whether an image is set. After the server accepts the record, renameImage moves that file
 * to a name built from the returned user_id, and uploadImageToMS posts its bytes to the image_url
 * from the same response. The fields imageSet, photoUri, output and photoFile carry state between
 * these steps.
 */
package ik.emerge.velsario.fragment.ktx

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Patterns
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

import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.operators.data.appRegisterOperatorResponse
import com.belrirex.sdk.operators.data.appUpdateOperatorResponse
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.cache.disk.FileCache
import com.facebook.drawee.backends.pipeline.Fresco

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.helper.retrofit.RetrofitAdapter
import ik.emerge.velsario.manage.imagecropper.IKImageCropperActivity
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.presentation.base.BaseFragment
import ik.emerge.velsario.uicontrollers.ktx.MyStaffActivity

import java.io.File
import java.io.FileInputStream
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.strings2.StringTable

/**
 * Hilt's AndroidEntryPoint annotation lets this fragment receive injected dependencies. Hilt
 * requires the hosting activity to be annotated as an entry point as well.
 */
@AndroidEntryPoint
class AddOrEditStaffFragment : BaseFragment() {
    /**
     * Replaced with a random UUID-based name each time launchCamera runs. uploadImageToMS compares
     * it with a table string to decide whether to delete a leftover camera file.
     */
    private var photoFile: String? = StringTable.get(11195)
    private lateinit var staffProgressWheel: ProgressBar
    private lateinit var editName: EditText
    private lateinit var editSurname: EditText
    private lateinit var editEmail: EditText
    private lateinit var editPassword: EditText
    private lateinit var editMobile: EditText
    private lateinit var editInvitationMsg: EditText
    private lateinit var btnSaveStaff: Button
    private lateinit var btnOpenGallery: Button
    private lateinit var btnOpenCamera: Button
    /**
     * The image flag sent to the server. saveStaff and updateStaff set it to 1 when
     * PersistentHelper holds an image path. The response callbacks read it to choose between
     * uploading and finishing at once.
     */
    private var imageSet = 0

    /**
     * Holds a plain file Uri when set by launchCamera, or a FileProvider content Uri when set in
     * the CONTENT_REQUEST branch of onActivityResult. In both cases it is forwarded to the
     * cropper.
     */
    private var photoUri: Uri? = null
    /**
     * The file in the app's internal files directory that dispatchTakePictureIntent shares with
     * the camera app through FileProvider.
     */
    private var output: File? = null
    /**
     * Kept only in memory, so a new fragment instance asks for the camera permission again before
     * it falls back to the settings dialog.
     */
    private var cameraPermissionRequested = false
    /**
     * Set only from the arguments in edit mode, and used only to evict the existing photo from
     * Fresco's caches.
     */
    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A fresh start builds the capture path under filesDir. dispatchTakePictureIntent and
            // onActivityResult later both derive their content Uri from this same file.
            output = File(File(requireContext().filesDir, StringTable.get(11374)), StringTable.get(11375))
            // A leftover file from an earlier capture is deleted. Otherwise the parent folder is
            // created so the camera has somewhere to write.
            if (output!!.exists()) {
                output!!.delete()
            } else {
                output!!.parentFile!!.mkdirs()
            }
        } else {
            // After recreation, such as a rotation while the camera app is open, the saved path is
            // restored. This lets onActivityResult build the Uri for the file the camera actually
            // wrote to.
            output = savedInstanceState.getSerializable(StringTable.get(11379)) as File?
        }

        // The image path is reset on every create, so a photo chosen in a previous instance is not
        // uploaded with a new save.
        PersistentHelper.setImagePath(StringTable.get(11376))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_add_staff, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate. Without it, output would be null after recreation
        // and the CONTENT_REQUEST branch would throw on output!!.
        outState.putSerializable(StringTable.get(11379), output)
    }

    /**
     * Builds one cropper intent for all three request codes and stores the image Uri as a string
     * under a single extra key. Each later putExtra with that key replaces the earlier value. For
     * example, after a launchCamera capture, photoUri replaces the data Uri put first. The launch
     * step at the end runs for any request code or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The cropper activity
        var cropIntent = Intent(requireActivity(), IKImageCropperActivity::class.java)
        Log.i(StringTable.get(11369), StringTable.get(11368) + photoUri)
        Log.i(StringTable.get(11369), StringTable.get(11370) + data?.data)
        // The Uri returned in the result intent is stored first, as a default. The branches below
        // overwrite it under the same key.
        data?.let { it ->
            cropIntent.putExtra(StringTable.get(11371), "${it.data}")
        }

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            cropIntent.putExtra(StringTable.get(11371), "$photoUri")
        } else if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            data?.let { it2 ->
                cropIntent.putExtra(StringTable.get(11371), "${it2.data}")
            }
        } else if (requestCode == CONTENT_REQUEST && resultCode == Activity.RESULT_OK) {
            // The content Uri is rebuilt from output rather than taken from the result, because
            // the camera was told to write to output and may return no data. The authority must
            // match the one used in dispatchTakePictureIntent.
            photoUri = FileProvider.getUriForFile(requireContext(), StringTable.get(11372), output!!)
            cropIntent.setDataAndType(photoUri, StringTable.get(11373))
            // The read grant applies to the intent's data Uri, which is why setDataAndType is
            // called above. Assigning flags replaces any flags that were already set.
            cropIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            cropIntent.putExtra(StringTable.get(11371), "$photoUri")
        }

        // Checks that an activity matches before starting it, so startActivity does not throw
        // ActivityNotFoundException.
        if (cropIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(cropIntent)
        } else {
            Toast.makeText(
                requireContext(), R.string.picture_not_taken_error, Toast
                    .LENGTH_LONG
            ).show()
        }
    }

    /**
     * Binds views, then wires listeners, then applies the arguments. The arguments may switch the
     * form into edit mode by relabelling the save button and hiding fields. The storage permission
     * check runs last.
     */
    private fun initUI(rootView: View) {
        btnSaveStaff = rootView.findViewById(R.id.btnSaveStaff)
        btnOpenGallery = rootView.findViewById(R.id.btnOpenGallery)
        btnOpenCamera = rootView.findViewById(R.id.btnOpenCamera)
        editName = rootView.findViewById(R.id.edit_name)
        editSurname = rootView.findViewById(R.id.edit_surname)
        editEmail = rootView.findViewById(R.id.edit_email)
        editPassword = rootView.findViewById(R.id.edit_password)
        editMobile = rootView.findViewById(R.id.edit_mobile)
        editInvitationMsg = rootView.findViewById(R.id.edit_invitationms)
        staffProgressWheel = rootView.findViewById(R.id.staffProgressWheel)

        // Tints the indeterminate spinner blue. SRC_ATOP keeps the drawable's own alpha, so only
        // its visible shape is coloured.
        staffProgressWheel.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(requireContext(), R.color.colorBlue),
                BlendModeCompat.SRC_ATOP
            )

        setOnClickListeners()

        // The presence of arguments is what marks edit mode. newInstance supplies none, so it
        // gives add mode.
        if (arguments != null) {
            val mArgs = requireArguments()
            setDataArguments(mArgs)
        }

        checkStoragePermissions()
    }

    private fun setOnClickListeners() {
        btnOpenCamera.setOnClickListener {
            // Runtime permissions exist from API 23 (M). Older devices skip straight to
            // launchCamera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (GeneralUtils.isCameraPermissionEnabled(requireContext())) {
                    dispatchTakePictureIntent()
                } else {
                    // On the first tap, or when a rationale should be shown, permission is
                    // requested. Otherwise the user is sent to a dialog that leads to app
                    // settings, where the permission can still be enabled.
                    if (shouldShowRequestPermissionRationale(StringTable.get(11314)) || !cameraPermissionRequested) {
                        cameraPermissionRequested = true
                        GeneralUtils.requestCameraPermission(requireActivity())
                    } else {
                        showDialogForPermanentlyPermission(
                            StringTable.get(11315),
                            StringTable.get(11316)
                        ).show()
                    }
                }
            } else {
                //No permission necessary pre 23
                launchCamera()
            }

        }
        btnOpenGallery.setOnClickListener {
            launchImageGallery()
        }
        btnSaveStaff.setOnClickListener {
            Log.i(StringTable.get(11319), StringTable.get(11320))
            //  if Staff inputs are valid then save staff or update staff information to MicroServer
            if (isStaffInputValid()) {
                Log.i(StringTable.get(11319), StringTable.get(11321))

                val saveStaffButtonText = btnSaveStaff.text
                // The mode is chosen by the button label. setDataArguments relabels the button
                // with R.string.update, so edit mode takes the update branch. Any other label also
                // goes to updateStaff.
                if (saveStaffButtonText == StringTable.get(11323)) {
                    // Saving operator
                    logEventEmail(R.string.save_operator, StringTable.get(11324), StringTable.get(11324))
                    saveStaff()
                } else {
                    // Updating operator
                    Log.i(StringTable.get(11319), StringTable.get(11325))
                    logEventEmail(R.string.update_operator, StringTable.get(11324), StringTable.get(11324))
                    updateStaff()
                }
            }
        }
    }

    /**
     * Fills the form from the argument bundle. It hides the password and invitation fields, which
     * updateStaff does not send, and disables the email field so the email sent on update stays
     * the one passed in.
     */
    private fun setDataArguments(mArgs: Bundle) {
        editName.setText(mArgs.getString(KEY_NAME))
        editSurname.setText(mArgs.getString(KEY_SURNAME))
        editMobile.setText(mArgs.getString(KEY_MOBILE))
        editEmail.setText(mArgs.getString(KEY_EMAIL))
        imageUrl = mArgs.getString(KEY_IMAGE_URL)
        if (imageUrl != null) {
            val uri = Uri.parse(imageUrl)
            val imagePipeline = Fresco.getImagePipeline()
            // The old photo is evicted from the memory cache and both disk caches. A new upload
            // may reuse the same URL, and the old bitmap must not be served from cache.
            imagePipeline.evictFromMemoryCache(uri)
            val smallDiskCache: FileCache = Fresco.getImagePipelineFactory().smallImageFileCache
            smallDiskCache.remove(SimpleCacheKey(uri.toString()))
            val mainDiskCache: FileCache = Fresco.getImagePipelineFactory().mainFileCache
            mainDiskCache.remove(SimpleCacheKey(uri.toString()))
        }
        editInvitationMsg.visibility = View.GONE
        editPassword.visibility = View.GONE
        btnSaveStaff.setText(R.string.update)
        editEmail.isEnabled = false
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, not a boolean.
     */
    private fun startOrStopProgress(showProgress: Int) {
        staffProgressWheel.visibility = showProgress
    }

    /**
     * The gallery result comes back to onActivityResult under REQUEST_GALLERY with the chosen
     * item's Uri in data.
     */
    private fun launchImageGallery() {
        startActivityForResult(
            Intent(
                StringTable.get(11242),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), REQUEST_GALLERY
        )
    }

    /**
     * Checks for a camera hardware feature, then builds a file Uri in the external storage root
     * and passes it as the capture output. photoUri is kept so onActivityResult can forward it to
     * the cropper.
     */
    private fun launchCamera() {
        Log.i(StringTable.get(11234), StringTable.get(11235))
        val packageManager = requireContext().packageManager
        if (packageManager.hasSystemFeature(StringTable.get(11236))) {
            val takePictureIntent = Intent(StringTable.get(11237))
            // A random UUID gives each capture a distinct file name, so no earlier file is
            // overwritten.
            photoFile = UUID.randomUUID().toString() + StringTable.get(11238)
            photoUri = Uri.fromFile(
                File(
                    Environment.getExternalStorageDirectory(),
                    photoFile
                )
            )

            takePictureIntent.putExtra(StringTable.get(11239), photoUri)
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            } else {
                Toast.makeText(
                    requireContext(),
                    StringTable.get(11240),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(
                requireContext(),
                StringTable.get(11241),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Runs only from the positive button of showPreviousEmailRegistrationDialog, with the values
     * captured when saveStaff ran. It calls updateOperator with 2 as the last argument, where
     * updateStaff passes 0. The response is handled the same way updateStaff handles it.
     */
    private fun resurrectOperator(
        name: String,
        surname: String,
        email: String,
        password: String,
        number: String,
        imageSet: Int
    ) {

        // start the progress bar
        startOrStopProgress(View.VISIBLE)

        // resurrect the operator record
        SoapSDKBase.updateOperator(name, surname, password, email, number, imageSet, 2)
            .done { appUpdateOperatorResponse ->

                val appUpdateOperatorResponse1 =
                    appUpdateOperatorResponse as appUpdateOperatorResponse
                // Stop progress
                startOrStopProgress(View.GONE)
                // staff successfully registered
                if (appUpdateOperatorResponse1.responseCode == StringTable.get(11252) && appUpdateOperatorResponse1.response.responseCode == StringTable.get(11252)) {
                    // This is the imageSet parameter, which shadows the field, so it is the flag
                    // as it was when the registration was attempted.
                    if (imageSet == 1) {
                        val newImageName = appUpdateOperatorResponse1.response.user_id.toString() + StringTable.get(11253)
                        val imageUrlFromResponse =
                            appUpdateOperatorResponse1.response.image_url
                        renameImage(newImageName, imageUrlFromResponse)
                    } else {
                        // The cast requires the host activity to be a MyStaffActivity. Any other
                        // host makes it throw ClassCastException.
                        clearAllUserInputs()
                        (requireContext() as MyStaffActivity).handleAddStaffFragment()
                        Toast.makeText(
                            context, StringTable.get(11255),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (appUpdateOperatorResponse1.responseCode == StringTable.get(11252)
                    && appUpdateOperatorResponse1.response.responseCode == StringTable.get(11256)
                ) {
                    val context = requireContext()
                    // This second response code leads to logout instead of a message, through
                    // performLogout from BaseFragment.
                    performLogout(context, true)
                } else {
                    // Shows both the outer and the inner response codes, so a failure can be
                    // traced to either level.
                    Toast.makeText(
                        requireContext(),
                        (StringTable.get(11258)
                                + appUpdateOperatorResponse1.responseCode + StringTable.get(11259) +
                                appUpdateOperatorResponse1.response.responseCode),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }.fail { o -> // Stop progress
                startOrStopProgress(View.GONE)
            }
    }

    /**
     * Each check sets an error on its field, and the result is true only when all five fields have
     * a blank error. The trim predicate `it <= ' '` strips spaces and control characters from both
     * ends before comparing.
     */
    private fun isStaffInputValid(): Boolean {

        // check if input is empty
        if (editName.text.toString().trim { it <= ' ' } == StringTable.get(11223)) {
            editName.error = StringTable.get(11224)
        }

        if (editSurname.text.toString().trim { it <= ' ' } == StringTable.get(11223)) {
            editSurname.error = StringTable.get(11226)
        }

        if (editEmail.text.toString().trim { it <= ' ' } == StringTable.get(11223)) {
            editEmail.error = StringTable.get(11228)
        }
        // If there is invalid input show error
        if (!Patterns.EMAIL_ADDRESS.matcher(editEmail.text.toString()).matches()) {
            editEmail.error = StringTable.get(11229)
        }

        if (editPassword.text.toString().trim { it <= ' ' } == StringTable.get(11223)) {
            // The password is checked only when its field is visible, which is in add mode. In
            // edit mode setDataArguments hides it.
            if (editPassword.visibility == View.VISIBLE)
                editPassword.error = StringTable.get(11231)
        }

        // Also requires at least 10 characters of untrimmed text. For example, "012345678" (9
        // characters) gets the error and "0123456789" passes.
        if (editMobile.text.toString().trim { it <= ' ' } == StringTable.get(11223) || editMobile.text.toString().length < 10) {
            editMobile.error = StringTable.get(11233)
        }

        // Check if inputs are valid
        return (editName.error.isNullOrBlank() && editSurname.error.isNullOrBlank() &&
                editEmail.error.isNullOrBlank() && editPassword.error.isNullOrBlank()) &&
                editMobile.error.isNullOrBlank()
    }

    private fun saveStaff() {
        Log.i(StringTable.get(11260), StringTable.get(11261))
        // start the progress bar
        startOrStopProgress(View.VISIBLE)

        // get the values from the views
        val invitationMsg: String
        // When the trimmed message matches the comparison string, a different table string is sent
        // instead of what was typed.
        if (editInvitationMsg.text.toString().trim { it <= ' ' } == StringTable.get(11263)) {
            invitationMsg = StringTable.get(11264)
        } else {
            invitationMsg = editInvitationMsg.text.toString()
        }

        //  check if there is a photo of a camera or gallery picture
        if (PersistentHelper.getImagePath() != StringTable.get(11263)) {
            imageSet = 1
        }
        val name = editName.text.toString()
        val surname = editSurname.text.toString()
        val email = editEmail.text.toString()
        val password = editPassword.text.toString()
        val number = editMobile.text.toString()

        // adding the new operator to MicroServer
        SoapSDKBase.registerOperator(name, surname, email, password, number, invitationMsg, imageSet).done { o ->
            val appRegisterOperatorResponse = o as appRegisterOperatorResponse

            // This event is logged for every server response, before the response codes are
            // examined.
            logEventEmail(R.string.success_add_operator, StringTable.get(11277), StringTable.get(11277))
            // staff successfully registered
            if (appRegisterOperatorResponse.responseCode == StringTable.get(11278) && appRegisterOperatorResponse.response.responseCode == StringTable.get(11278)) {

                Log.i(StringTable.get(11281), StringTable.get(11279) + appRegisterOperatorResponse.response.image_url + StringTable.get(11280) + appRegisterOperatorResponse.response.user_id)

                // Reads the imageSet field at callback time. With an image, the record is not
                // finished until the rename and upload succeed.
                if (imageSet == 1) {
                    // The uploaded file is named from the new user_id plus a fixed suffix. For
                    // example, user_id 42 gives "42" followed by that suffix.
                    val newImageName = appRegisterOperatorResponse.response.user_id.toString() + StringTable.get(11282)
                    val imageUrlFromResponse = appRegisterOperatorResponse.response.image_url
                    renameImage(newImageName, imageUrlFromResponse)
                } else {
                    clearAllUserInputs()
                    val context = requireContext()
                    (context as MyStaffActivity).handleAddStaffFragment()
                    Toast.makeText(
                        requireContext(),
                        StringTable.get(11284), Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (appRegisterOperatorResponse.responseCode == StringTable.get(11278) && appRegisterOperatorResponse.response.responseCode == StringTable.get(11285)) {
                // Two inner response codes both open the previous-registration dialog, each with
                // its own message. The dialog uses that message to decide whether its positive
                // button resurrects the operator or only closes.
                showPreviousEmailRegistrationDialog(
                    name,
                    surname,
                    email,
                    password,
                    number,
                    imageSet,
                    StringTable.get(11286)
                )

            } else if (appRegisterOperatorResponse.responseCode == StringTable.get(11278) && appRegisterOperatorResponse.response.responseCode == StringTable.get(11287)) {
                showPreviousEmailRegistrationDialog(
                    name, surname, email, password, number, imageSet, StringTable.get(11288)
                )

            } else if (appRegisterOperatorResponse.responseCode == StringTable.get(11278) && appRegisterOperatorResponse.response.responseCode == StringTable.get(11289)) {
                // A third inner code ends the session through performLogout instead of showing a
                // message.
                var context = requireContext()
                performLogout(context, true)
            } else {
                Toast.makeText(
                    requireContext(),
                    StringTable.get(11291) +
                            appRegisterOperatorResponse.responseCode + StringTable.get(11292) +
                            appRegisterOperatorResponse.response.responseCode,
                    Toast.LENGTH_LONG
                ).show()
            }
        }.fail { o ->
            Log.e(StringTable.get(11295), StringTable.get(11294) + o)
            // Stop progress
            startOrStopProgress(View.GONE)
            // A transport or SDK failure is logged as an event and shown in a toast. The exception
            // text is appended to the same prefix in both places.
            logEventEmail(R.string.failure_to_add, StringTable.get(11296) + o, StringTable.get(11297))
            Toast.makeText(
                context, StringTable.get(11296) + o,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Sends the edited fields with a null password, 0 as the last argument, and no invitation
     * message. These fields are hidden in edit mode.
     */
    private fun updateStaff() {
        // start the progress bar
        startOrStopProgress(View.VISIBLE)

        // get the values from the views
        val name = editName.text.toString()
        val surname = editSurname.text.toString()
        val email = editEmail.text.toString()
        val number = editMobile.text.toString()

        //  check if there is a photo of a camera or gallery picture
        if (PersistentHelper.getImagePath() != StringTable.get(11348)) {
            imageSet = 1
        }

        // update the operator record
        SoapSDKBase.updateOperator(name, surname,null,email,number,imageSet,0)
            .done { appUpdateOperatorResponse ->

                val appUpdateOperatorResponse1 =
                    appUpdateOperatorResponse as appUpdateOperatorResponse
                // Stop progress
                startOrStopProgress(View.GONE)
                // staff successfully updated
                if (appUpdateOperatorResponse1.responseCode ==
                    StringTable.get(11351) && appUpdateOperatorResponse1.response.responseCode == StringTable.get(11351)
                ) {
                    if (imageSet == 1) {
                        val newImageName = appUpdateOperatorResponse1.response.user_id.toString() + StringTable.get(11352)
                        val imageUrlFromResponse = appUpdateOperatorResponse1.response.image_url

                        renameImage(newImageName, imageUrlFromResponse)
                    } else {
                        clearAllUserInputs()
                        (requireContext() as MyStaffActivity).handleAddStaffFragment()
                        Toast.makeText(
                            requireContext(),
                            StringTable.get(11354),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (appUpdateOperatorResponse1.responseCode == StringTable.get(11351)
                    && appUpdateOperatorResponse1.response.responseCode == StringTable.get(11355)
                ) {
                    val context = requireContext()
                    performLogout(context, true)
                } else {
                    Toast.makeText(
                        requireContext(),
                        StringTable.get(11357)
                                + appUpdateOperatorResponse1.responseCode +
                                StringTable.get(11358) +
                                appUpdateOperatorResponse1.response.responseCode,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }.fail { o ->

                Log.e(StringTable.get(11361), StringTable.get(11360) + o)

                // Stop progress
                startOrStopProgress(View.GONE)
                val context = requireContext()
                Toast.makeText(
                    context, StringTable.get(11362)
                            + o, Toast.LENGTH_LONG
                ).show()
            }
    }


    /**
     * Check if there is a camera app to use in the phone then start a new intent
     */
    private fun dispatchTakePictureIntent() {
        // Shares output with the camera app through a FileProvider content Uri, and grants write
        // access in the way each API level requires. The result returns under CONTENT_REQUEST.
        Log.i(StringTable.get(11203), StringTable.get(11204))
        val takePictureIntent = Intent(StringTable.get(11205))

        // Get the file with a content Uri
        val uri = FileProvider.getUriForFile(requireContext(), StringTable.get(11206), output!!)
        takePictureIntent.putExtra(StringTable.get(11207), uri)
        // From API 21 the framework copies the capture output extra into the intent's ClipData, so
        // the grant flags are enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            takePictureIntent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On API 16 to 20 the ClipData is set by hand, because grant flags apply only to the
            // data and ClipData Uris.
            takePictureIntent.clipData = ClipData.newUri(requireContext().contentResolver, StringTable.get(11208), uri)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            // Before API 16 there is no ClipData grant. Every app that can handle the intent is
            // granted write access to the Uri directly.
            val resInfoList = requireContext().packageManager
                    .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                requireContext().grantUriPermission(
                    packageName, uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
        // No resolveActivity check is made here, so a missing camera app is caught as
        // ActivityNotFoundException.
        try {
            startActivityForResult(takePictureIntent, CONTENT_REQUEST)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                R.string.camera_open_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * This method is used to rename the image which is about to be uploaded to the image MS
     * @param newImageName new name to assign to the image
     * @param imageUploadURL the url where the image will be uploaded
     */
    private fun renameImage(newImageName: String, imageUploadURL: String) {
        // Moves the image from the path in PersistentHelper into the app's external files
        // directory under the server-derived name. It then uploads from the new location.
        val sourceFileNameWithPath = PersistentHelper.getImagePath()
        val file = File(sourceFileNameWithPath)

        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        val externalFilesDirectory =
            requireContext().getExternalFilesDir(null)!!.absolutePath
        Log.i(StringTable.get(11244), StringTable.get(11243) + externalFilesDirectory)
        val renamedFile = File(externalFilesDirectory, newImageName)
        val renamedFileExternalPath = renamedFile.path

        //  rename image
        val renamed = file.renameTo(renamedFile)

        // If image was successfully renamed then call the upload image method
        if (renamed) {
            Log.i(StringTable.get(11244), StringTable.get(11245))
            file.delete()
            uploadImageToMS(renamedFileExternalPath, imageUploadURL)
        } else {
            Log.i(StringTable.get(11244), StringTable.get(11247))
            Toast.makeText(
                context,
                StringTable.get(11248),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Reads the whole file into memory, wraps it as an OkHttp request body, and posts it through
     * RetrofitAdapter to the URL the server returned.
     */
    private fun uploadImageToMS(pathToImage: String, imageUploadURL: String) {

        Log.i(StringTable.get(11364), StringTable.get(11363) + imageUploadURL)

        // start the progress bar
        startOrStopProgress(View.VISIBLE)

        // read the image into a byte array
        val inputStream = FileInputStream(pathToImage)
        // For a FileInputStream, available() gives the bytes left in the file, so the buffer is
        // sized to the whole image.
        val imageRawData = ByteArray(inputStream.available())
        while (inputStream.read(imageRawData) != -1) {
            // keep reading until the end of the stream
        }

        // get the image body for uploading
        val imageBody = imageRawData.toRequestBody(StringTable.get(11365).toMediaTypeOrNull(), 0, imageRawData.size)
        val imageFile = File(pathToImage)
        // The name value is a table prefix, then the file name, then a closing double quote.
        val imageName = StringTable.get(11366) + imageFile.name + "\""
        Log.i(StringTable.get(11364), StringTable.get(11367) + imageName)


        // upload the image
        val retrofitAdapter = RetrofitAdapter(
            resources.getString(R.string.ms_base_url_parameter)
        )
        retrofitAdapter.uploadImage(imageName, imageBody, imageUploadURL, object :
            Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // stop progress
                startOrStopProgress(View.GONE)
                // isSuccessful means an HTTP 2xx status. Any other status shows the code and
                // message, and leaves the files and image path as they are.
                if (response.isSuccessful) {
                    Log.i(StringTable.get(43719), StringTable.get(43718) + response.code())

                    Toast.makeText(
                        requireContext(),
                        StringTable.get(43720),
                        Toast.LENGTH_SHORT
                    ).show()

                    clearAllUserInputs()

                    (requireContext() as MyStaffActivity).handleAddStaffFragment()

                    // Cleanup order: delete the uploaded file, then reset the image path so the
                    // next save does not report an image. Then delete a camera file named
                    // photoFile from the external files directory if launchCamera changed that
                    // name.
                    File(pathToImage).delete()
                    PersistentHelper.setImagePath(StringTable.get(43721))
                    if (photoFile != StringTable.get(43721)) {
                        val externalFilesDirectory =
                            requireContext().getExternalFilesDir(null)!!.absolutePath
                        File(externalFilesDirectory, photoFile).delete()
                    }
                } else {
                    Toast.makeText(
                        context,
                        StringTable.get(43722) + response.code() + " " + response.message(),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // On a network failure the renamed file and the stored image path are kept, and only
            // progress stops and a toast is shown.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                Log.e(StringTable.get(43714), StringTable.get(43713) + t.message)
                // Stop progress
                startOrStopProgress(View.GONE)
                Toast.makeText(
                    context, StringTable.get(43715),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * This method is used to clear the user inputs in the fields
     */
    private fun clearAllUserInputs() {
        // All six fields are set to the same table string, the password and invitation message
        // included, even though they are hidden in edit mode.
        editName.setText(StringTable.get(11197))
        editSurname.setText(StringTable.get(11197))
        editEmail.setText(StringTable.get(11197))
        editPassword.setText(StringTable.get(11197))
        editMobile.setText(StringTable.get(11197))
        editInvitationMsg.setText(StringTable.get(11197))
    }

    private fun showDialogForPermanentlyPermission(title: String?, msg: String?): AlertDialog {
        // The dialog cannot be cancelled, so the user must choose a button. The positive button
        // opens a settings screen for this app's package, where a denied permission can still be
        // enabled.
        return AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.icon_alert)
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setNegativeButton(
                StringTable.get(11326)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setPositiveButton(
                StringTable.get(11327)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = StringTable.get(11330)
                // Uri.fromParts puts the package name in the scheme-specific part of an opaque
                // Uri. The settings screen reads it to find the app.
                val uri = Uri.fromParts(StringTable.get(11331), requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
            }.create()
    }

    /**
     * This method is used to reactivate a previously registered email or just inform the user
     * @param name operator's name
     * @param surname operator's surname
     * @param email operator's email
     * @param password operator's password
     * @param number operator's mobile number
     * @param imageSet 1 if the operator has an image as a profile picture. 0 for no image
     * @param message the message shown in the dialog
     */
    private fun showPreviousEmailRegistrationDialog(
        name: String,
        surname: String,
        email: String,
        password: String,
        number: String,
        imageSet: Int,
        message: String
    ) {
        // The positive button depends on the message. A match with the first table string gives a
        // button that only closes the dialog. Any other message gives a button that calls
        // resurrectOperator with the values from the failed registration.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(StringTable.get(11332))
        builder.setMessage(message)
            .setCancelable(true)
            .run {
                // The callers pass table strings 11286 and 11288, and this comparison decides
                // which of them only informs the user.
                if (message == StringTable.get(11333)) {
                    setPositiveButton(StringTable.get(11334)) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                } else {
                    setPositiveButton(StringTable.get(11335)) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        // The dialog is dismissed first, then resurrectOperator starts its own
                        // progress and server call.
                        resurrectOperator(name, surname, email, password, number, imageSet)
                    }
                }
            }
            .setNegativeButton(StringTable.get(11336)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * newInstance sets no arguments, which gives add mode. Edit mode needs a bundle filled under
     * the KEY_ constants below.
     */
    companion object {
        /**
         * Creates a new instance of this fragment
         *
         */
        fun newInstance(): AddOrEditStaffFragment {
            return AddOrEditStaffFragment()
        }

        // Intent request codes
        private const val REQUEST_IMAGE_CAPTURE: Int = 1
        /**
         * These codes tell the onActivityResult branches apart and must stay distinct.
         * REQUEST_IMAGE_CAPTURE is used by launchCamera, REQUEST_GALLERY by launchImageGallery,
         * and CONTENT_REQUEST by dispatchTakePictureIntent.
         */
        private const val REQUEST_GALLERY: Int = 2
        private const val CONTENT_REQUEST: Int = 1337

        // argument keys
        @JvmField
        val KEY_NAME = StringTable.get(11299)
        @JvmField
        val KEY_SURNAME = StringTable.get(11301)
        @JvmField
        val KEY_MOBILE = StringTable.get(11303)
        @JvmField
        val KEY_EMAIL = StringTable.get(11305)
        @JvmField
        val KEY_IMAGE_URL = StringTable.get(11306)
    }
}
