/*
 * Lets a merchant create or edit a product (name, description, SKU, price and background colour),
 * attach a photo from the camera or gallery, and send everything to the server through
 * RetrofitAdapter. onCreateView inflates the layout, then initUI binds the views, wires the click
 * listeners and fills the form from the fragment arguments when a bundle was passed. The colour
 * buttons store their choice in the shared field selected, which saveProduct, updateProduct,
 * isProductInputValid and clearAllUserInputs read or reset. onActivityResult hands a picked or
 * captured image to IKImageCropperActivity. After a successful save or update, the file held in
 * PersistentHelper.getImagePath is renamed by renameImage and posted by uploadImageToMS, if that
 * path differs from the lookup it is compared against.
 */
package ik.emerge.velsario.fragment.ktx

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.blackcat.currencyedittext.CurrencyEditText
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.helper.retrofit.RetrofitAdapter
import ik.emerge.velsario.products.data.models.old.AddProduct
import ik.emerge.velsario.products.data.models.old.AddProductResponse
import ik.emerge.velsario.products.data.models.old.UpdateProduct
import ik.emerge.velsario.products.data.models.old.UpdateProductResponse
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.imagecropper.IKImageCropperActivity
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity

import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.strings2.StringTable

@AndroidEntryPoint
class AddOrEditProductFragment : Hilt_AddOrEditProductFragment() {

    /**
     * Colour key the user picked. It is written by the colour listeners, displayProductValues,
     * isProductInputValid and saveProduct, sent as background_colour, and reset by
     * clearAllUserInputs.
     */
    private var selected: String = StringTable.a(19708)
    /**
     * Uri handed to the cropper. launchCamera sets it to a file Uri in the external files
     * directory; onActivityResult replaces it with a FileProvider Uri for output on a
     * CONTENT_REQUEST result.
     */
    private var photoUri: Uri? = null
    /**
     * Capture target that dispatchTakePictureIntent shares through FileProvider.
     * onSaveInstanceState keeps it across recreation so a result that arrives after a restart
     * still finds the file.
     */
    private var output: File? = null
    /**
     * Random file name chosen by launchCamera. After a successful upload it is deleted from the
     * external files directory unless it still equals the lookup it is compared with.
     */
    private var photoFile: String = StringTable.a(19708)
    /**
     * Server id of the product being edited, read from the arguments and sent by updateProduct.
     */
    private var itemId: String = StringTable.a(19708)
    /**
     * Existing image URL from the arguments. updateProduct echoes it back when it does not match
     * its lookup, ignoring case.
     */
    private var imageUrl: String = StringTable.a(19708)
    /**
     * Set on the first camera permission request. It tells a not-yet-asked state apart from a
     * permanently denied one, because shouldShowRequestPermissionRationale returns false in both
     * cases.
     */
    private var cameraPermissionRequested = false

    /**
     * Every view field below is lateinit and assigned only in initUI. Reading one before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var productProgressWheel: ProgressBar
    private lateinit var pName: EditText
    private lateinit var pDesc: EditText
    private lateinit var pSku: EditText
    private lateinit var pPrice: CurrencyEditText
    private lateinit var btnRed: ImageButton
    private lateinit var btnBlue: ImageButton
    private lateinit var btnOrange: ImageButton
    private lateinit var btnPurple: ImageButton
    private lateinit var btnYellow: ImageButton
    private lateinit var btnOpenCamera: Button
    private lateinit var btnOpenGallery: Button
    private lateinit var btnGreen: ImageButton
    private lateinit var btnGrey: ImageButton
    private lateinit var btnPink: ImageButton
    private lateinit var btnBrown: ImageButton
    private lateinit var btnLightBlue: ImageButton
    private lateinit var btnSaveProduct: MaterialButton

    /**
     * Prepares the capture file before any view exists, so dispatchTakePictureIntent can share
     * output as soon as the camera button is tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The capture file is set up only on a fresh start. After recreation, output is read back
        // from the state that onSaveInstanceState recorded.
        if (savedInstanceState == null) {
            // output sits in a subfolder of the internal files directory, with its folder and file
            // names taken from lookups. FileProvider.getUriForFile throws IllegalArgumentException
            // unless the provider configuration exposes that folder.
            output = File(File(requireContext().filesDir, StringTable.a(19937)), StringTable.a(19938))

            // If a capture file is left over from an earlier session, it is deleted before setup
            // continues.
            if (output!!.exists()) {
                output!!.delete()
            }
            // parentFile is non-null because output was built with a parent. mkdirs returns false
            // without error when the folder already exists, so repeated fresh starts are harmless.
            output!!.parentFile!!.mkdirs()
        } else {
            // The cast to File? gives null when the bundle has no entry under the key written by
            // onSaveInstanceState.
            output = savedInstanceState.getSerializable(StringTable.a(19942)) as File?
        }

        // Each creation overwrites the shared image path with a fixed lookup. saveProduct,
        // updateProduct, isProductInputValid and both save callbacks compare getImagePath against
        // lookups to decide whether an image upload is pending.
        PersistentHelper.setImagePath(StringTable.a(19939))
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_product_fragment, container, false)
    }

    /**
     * Views are bound here rather than in onCreate because findViewById needs the inflated
     * hierarchy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI(view)
    }

    /**
     * Builds one cropper intent for all three request codes. Any result other than RESULT_OK
     * returns at once, so cancelling the camera or gallery leaves the form and the stored Uris
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        val cropperIntent = Intent(requireActivity(), IKImageCropperActivity::class.java)
        Log.i(StringTable.a(19932), StringTable.a(19931) + photoUri)
        Log.i(StringTable.a(19932), StringTable.a(19933) + data?.data)

        // Default image source is the Uri returned in data. The request-code branches below write
        // the same extra key, so whichever putExtra runs last decides what the cropper receives.
        if (data != null) {
            cropperIntent.putExtra(StringTable.a(19934), data.data.toString())
        }

        // Camera started by launchCamera: the picture was written to photoUri, so that Uri
        // replaces anything data carried.
        if ((requestCode == REQUEST_IMAGE_CAPTURE) && (resultCode == Activity.RESULT_OK)) {
            cropperIntent.putExtra(StringTable.a(19934), photoUri.toString())
        } else if ((requestCode == REQUEST_GALLERY) && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
                cropperIntent.putExtra(StringTable.a(19934), data.data.toString())
            }
        } else if ((requestCode == CONTENT_REQUEST) && (resultCode == Activity.RESULT_OK)) {
            // Camera started by dispatchTakePictureIntent: the Uri is rebuilt from output with the
            // provider authority, so output must still be set, which onSaveInstanceState
            // guarantees across recreation.
            photoUri = FileProvider.getUriForFile(requireContext(), StringTable.a(19935), output!!)
            cropperIntent.setDataAndType(photoUri, StringTable.a(19936))
            // Assigning flags replaces any earlier flags and grants the cropper read access to the
            // content Uri.
            cropperIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            cropperIntent.putExtra(StringTable.a(19934), photoUri.toString())
        }

        // resolveActivity avoids an ActivityNotFoundException when no handler exists. The cropper
        // is started with startActivity, not for a result, so its output does not come back
        // through onActivityResult.
        if (cropperIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(cropperIntent)
        } else {
            Toast.makeText(requireContext(), R.string.app_no_crop_image, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Stores output as a Serializable under the same key onCreate reads, so a recreated fragment
     * keeps pointing at the same capture file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(StringTable.a(19942), output)
    }

    /**
     * Order matters: views are bound before setOnClickListeners uses them, fields are blanked
     * before setDataArguments may overwrite them, and the save button text may change to the
     * update label, which the save listener reads at click time.
     */
    private fun initUI(view: View) {
        btnRed = view.findViewById<ImageButton>(R.id.btn_redAdd)
        btnBlue = view.findViewById<ImageButton>(R.id.btn_blueAdd)
        btnBrown = view.findViewById<ImageButton>(R.id.btn_brownAdd)
        btnGreen = view.findViewById<ImageButton>(R.id.btn_greenAdd)
        btnGrey = view.findViewById<ImageButton>(R.id.btn_greyAdd)
        btnLightBlue = view.findViewById<ImageButton>(R.id.btn_lightBlueAdd)
        btnOrange = view.findViewById<ImageButton>(R.id.btn_orangeAdd)
        btnPink = view.findViewById<ImageButton>(R.id.btn_pinkAdd)
        btnPurple = view.findViewById<ImageButton>(R.id.btn_purpleAdd)
        btnYellow = view.findViewById<ImageButton>(R.id.btn_yellowAdd)
        btnOpenCamera = view.findViewById<Button>(R.id.btn_openCamera)
        btnOpenGallery = view.findViewById<Button>(R.id.btn_openGallery)
        btnSaveProduct = view.findViewById<MaterialButton>(R.id.btn_saveProduct)
        productProgressWheel = view.findViewById<ProgressBar>(R.id.productsProgress)
        // The compat colour filter applies SRC_ATOP tinting with the primary colour, including on
        // API levels that lack the platform BlendMode class.
        productProgressWheel.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                BlendModeCompat.SRC_ATOP
            )
        pName = view.findViewById<EditText>(R.id.et_productName)
        pName.setText(StringTable.a(19789))
        pDesc = view.findViewById<EditText>(R.id.et_productDescription)
        pDesc.setText(StringTable.a(19789))
        pSku = view.findViewById<EditText>(R.id.et_productSKU)
        pSku.setText(StringTable.a(19789))
        pPrice = view.findViewById<CurrencyEditText>(R.id.et_Price)
        pPrice.setText(StringTable.a(19789))
        pPrice.setAllowNegativeValues(false)
        // The Locale is built from two looked-up strings. CurrencyEditText formats the shown price
        // with it, and getRawValue later reads back the unformatted Long.
        pPrice.setLocale(Locale(StringTable.a(19794), StringTable.a(19795)))
        setOnClickListeners()

        // A bundle is present only when the caller supplied one, as for an edit. newInstance
        // passes none, so the form stays blank for a new product.
        if (arguments != null) {
            val args = requireArguments()
            setDataArguments(args)
        }

        checkStoragePermissions()
    }

    /**
     * Sets listeners for Product Background colours & Camera
     * button click.
     */
    private fun setOnClickListeners() {
        // Each colour listener follows the same pattern: store its key in selected, show the
        // pressed drawable on its own button, then call resetProductColor with that key to restore
        // the other buttons.
        btnRed.setOnClickListener {
            selected = StringTable.a(19871)
            btnRed.setBackgroundResource(R.drawable.view_background_red_pressed)
            resetProductColor(selected)
        }

        btnBlue.setOnClickListener {
            selected = StringTable.a(19874)
            btnBlue.setBackgroundResource(R.drawable.view_background_blue_pressed)
            resetProductColor(selected)
        }

        btnBrown.setOnClickListener {
            selected = StringTable.a(19889)
            btnBrown.setBackgroundResource(R.drawable.view_background_brown_pressed)
            resetProductColor(selected)
        }

        btnGreen.setOnClickListener {
            selected = StringTable.a(19892)
            btnGreen.setBackgroundResource(R.drawable.view_background_green_pressed)
            resetProductColor(selected)
        }

        btnGrey.setOnClickListener {
            selected = StringTable.a(19895)
            btnGrey.setBackgroundResource(R.drawable.view_background_grey_pressed)
            resetProductColor(selected)
        }

        btnLightBlue.setOnClickListener {
            selected = StringTable.a(19898)
            btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue_pressed)
            resetProductColor(selected)
        }

        btnOrange.setOnClickListener {
            selected = StringTable.a(19901)
            btnOrange.setBackgroundResource(R.drawable.view_background_orange_pressed)
            resetProductColor(selected)
        }

        btnPink.setOnClickListener {
            selected = StringTable.a(19904)
            btnPink.setBackgroundResource(R.drawable.view_background_pink_pressed)
            resetProductColor(selected)
        }

        btnPurple.setOnClickListener {
            selected = StringTable.a(19907)
            btnPurple.setBackgroundResource(R.drawable.view_background_purple_pressed)
            resetProductColor(selected)
        }

        btnYellow.setOnClickListener {
            selected = StringTable.a(19910)
            btnYellow.setBackgroundResource(R.drawable.view_background_yellow_pressed)
            resetProductColor(selected)
        }

        btnOpenCamera.setOnClickListener {
            // From API 23 the camera needs a runtime permission and goes through
            // dispatchTakePictureIntent and FileProvider. Older devices go straight to
            // launchCamera with a file Uri.
            if (Build.VERSION.SDK_INT >= 23) {
                if (GeneralUtils.isCameraPermissionEnabled(requireContext())) {
                    dispatchTakePictureIntent()
                } else if (shouldShowRequestPermissionRationale(StringTable.a(19877)) || !cameraPermissionRequested) {
                    cameraPermissionRequested = true
                    GeneralUtils.requestCameraPermission(requireActivity())
                } else {
                    showDialogForPermanentlyPermission(
                        StringTable.a(19878),
                        StringTable.a(19879)
                    ).show()
                }
            } else {
                launchCamera()
            }
        }

        // Any exception thrown while checking permissions or launching the gallery is printed and
        // swallowed, so a failing tap shows nothing to the user.
        btnOpenGallery.setOnClickListener {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (GeneralUtils.isReadWriteExternalStorageEnabled(context)) {
                        launchImageGallery()
                    } else if (shouldShowRequestPermissionRationale(StringTable.a(19881))) {
                        GeneralUtils.requestReadWriteExternalStoragePermission(
                            requireContext() as Activity
                        )
                    } else {
                        showDialogForPermanentlyPermission(
                            StringTable.a(19882),
                            StringTable.a(19883)
                        ).show()
                    }
                } else {
                    launchImageGallery()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Nothing is sent while isProductInputValid reports an error. The button's current text
        // chooses between creating a product and updating the one named by itemId.
        btnSaveProduct.setOnClickListener {
            if (isProductInputValid()) {
                if (btnSaveProduct.text == StringTable.a(19886)) {
                    // The event is logged before the network call, so it is recorded even if the
                    // request later fails.
                    logEventEmail(R.string.mail_new_user, StringTable.a(19887), StringTable.a(19887))
                    saveProduct()
                } else {
                    logEventEmail(R.string.mail_modified_item, StringTable.a(19887), StringTable.a(19887))
                    updateProduct()
                }
            }
        }
    }

    /**
     * Resets all other product backgrounds when one is
     * chosen.
     *
     * @param colour String.
     */
    private fun resetProductColor(colour: String) {
        // Each branch restores the normal drawable on nine of the ten buttons and skips the one
        // matching the key, so the pressed look set by the caller survives. Example: the branch
        // for StringTable.a(19833) resets every button except btnRed. A key that matches no branch
        // changes nothing.
        when (colour) {
            StringTable.a(19836) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19835) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19834) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
            }

            StringTable.a(19833) -> {
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19832) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19831) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19830) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19829) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19828) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }

            StringTable.a(19827) -> {
                btnRed.setBackgroundResource(R.drawable.view_background_red)
                btnBlue.setBackgroundResource(R.drawable.view_background_blue)
                btnBrown.setBackgroundResource(R.drawable.view_background_brown)
                btnGreen.setBackgroundResource(R.drawable.view_background_green)
                btnGrey.setBackgroundResource(R.drawable.view_background_grey)
                btnOrange.setBackgroundResource(R.drawable.view_background_orange)
                btnPink.setBackgroundResource(R.drawable.view_background_pink)
                btnPurple.setBackgroundResource(R.drawable.view_background_purple)
                btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            }
        }
    }

    /**
     * Moves the captured image to the app's external files directory under
     * the given name and uploads it.
     */
    private fun renameImage(newImageName: String, imageUploadURL: String) {
        // The source is whatever path PersistentHelper currently holds, so this only works after
        // an image path has been stored there.
        val fromFile = File(PersistentHelper.getImagePath())
        // getExternalFilesDir returns null when external storage is unavailable, and the !! then
        // throws NullPointerException.
        val path = requireContext().getExternalFilesDir(null)!!.absolutePath
        Log.i(StringTable.a(19812), StringTable.a(19811) + path)
        // The target is named with the image_name the server returned for this product, so the
        // uploaded file carries the server-chosen name.
        val toFile = File(path, newImageName)

        // renameTo returns false when the move fails, for example across file systems or onto an
        // unwritable target. In that case nothing is uploaded and only a toast is shown.
        if (fromFile.renameTo(toFile)) {
            Log.i(StringTable.a(19812), StringTable.a(19813))
            fromFile.delete() // deleting old file.
            val newImagePath = toFile.path // Retrieving new image path for the upload.
            // The upload reads the file from its new location under the server-given name.
            uploadImageToMS(newImagePath, imageUploadURL)
        } else {
            Log.i(StringTable.a(19812), StringTable.a(19815))
            Toast.makeText(
                context,
                StringTable.a(19816),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Uploads image to the given upload URL.
     *
     * @param pathToImage path to image to be uploaded.
     * @param imageUploadURL URL the image is uploaded to.
     */
    private fun uploadImageToMS(
        pathToImage: String,
        imageUploadURL: String
    ) {
        Log.i(
            StringTable.a(19927),
            StringTable.a(19926) + imageUploadURL
        )
        // The progress bar is hidden again in both onResponse and onFailure.
        startOrStopProgress(View.VISIBLE)

        // Create file from path string
        val fn = File(pathToImage)
        // The whole image is read into memory. The array is sized from available(), which for a
        // local file stream reports the bytes left to read, and read is called until it returns -1
        // at end of stream.
        val imageAsInputStream = FileInputStream(pathToImage)
        val byteArray = ByteArray(imageAsInputStream.available())
        while (imageAsInputStream.read(byteArray) != -1) {
        }

        // Create request body using file
        val imageAsRequestBody: RequestBody =
            RequestBody.create(StringTable.a(19928).toMediaTypeOrNull(), byteArray)

        // The first argument to uploadImage is a lookup prefix, the file name and a closing quote.
        // For a file named abc.jpg it becomes the prefix followed by abc.jpg".
        val filepath = StringTable.a(19929) + fn.name + "\""
        Log.i(StringTable.a(19927), StringTable.a(19930) + filepath)

        // A new adapter is built per call from the base URL resource; the actual upload target is
        // the imageUploadURL passed separately.
        val retrofitAdapter: RetrofitAdapter = RetrofitAdapter(this.resources.getString(R.string.app_base_url))

        retrofitAdapter.uploadImage(
            filepath, imageAsRequestBody, imageUploadURL,
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The response can arrive after the fragment is detached. Without this guard,
                    // requireContext below would throw IllegalStateException.
                    if (!isAdded) return
                    startOrStopProgress(View.GONE)
                    if (response.isSuccessful) {
                        Log.i(StringTable.a(11185), StringTable.a(11184) + response.code())
                        Toast.makeText(
                            requireContext(),
                            StringTable.a(11186),
                            Toast.LENGTH_LONG
                        ).show()
                        // The form is cleared before the host is told to handle the fragment. The
                        // cast requires the host to be MyProductsActivity, otherwise it throws
                        // ClassCastException.
                        clearAllUserInputs()
                        (requireContext() as MyProductsActivity).handleAddProductFragment()
                        // The uploaded copy is deleted and the shared path reset, so the next save
                        // does not report an image as pending.
                        File(pathToImage).delete()
                        PersistentHelper.setImagePath(StringTable.a(11187))
                        val tmpImage = photoFile
                        val noImagePath = StringTable.a(11187)

                        // photoFile is set only by launchCamera. Its file in the external files
                        // directory is deleted unless the name still equals the lookup it is
                        // compared with.
                        if (tmpImage != noImagePath) {
                            File(
                                requireContext().getExternalFilesDir(null)!!.absolutePath,
                                tmpImage
                            ).delete()
                        }
                    } else {
                        // On a non-2xx response the inputs are left in place, so the user can try
                        // again.
                        Toast.makeText(
                            context,
                            StringTable.a(11188) + response.code() + " " + response.message(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
                ) {
                    // Transport or conversion failures only hide the progress bar and show a
                    // toast; the form and the stored image path are kept.
                    t.printStackTrace()
                    Log.e(
                        StringTable.a(11180),
                        StringTable.a(11179) + t.message
                    )
                    startOrStopProgress(View.GONE)
                    Toast.makeText(
                        context,
                        StringTable.a(11181),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Saves a new product via Retrofit.
     */
    private fun saveProduct() {
        startOrStopProgress(View.VISIBLE)
        val product: AddProduct = AddProduct()
        // The name uses Kotlin's whitespace trim, while the other fields use trim { it <= ' ' },
        // which also strips control characters.
        product.setName(pName.text.toString().trim())

        // When the trimmed SKU equals the lookup StringTable.a(19839), a fixed lookup value is
        // sent in its place.
        if ((pSku.text.toString().trim { it <= ' ' }) != StringTable.a(19839)) {
            product.setSku(pSku.text.toString().trim { it <= ' ' })
        } else {
            product.setSku(StringTable.a(19840))
        }

        // The description falls back to the product name. Example: name "  Mug " with a
        // description equal to the lookup sends "Mug" as the description.
        if ((pDesc.text.toString().trim { it <= ' ' }) == StringTable.a(19839)) {
            product.setDescription(pName.text.toString().trim { it <= ' ' })
        } else {
            product.setDescription(pDesc.text.toString().trim { it <= ' ' })
        }

        // isProductInputValid has already rejected a raw value of 0L before this call is reached.
        product.setPrice(pPrice.getRawValue())
        product.setMerchant_id(PersistentHelper.getMerchantID())

        // A colour default is applied here when nothing was picked; updateProduct does not do
        // this.
        if (selected == StringTable.a(19839)) {
            selected = StringTable.a(19843)
        }

        product.setBackground_colour(selected)
        // The stored user id is converted with toLong to match the model's setter.
        product.setUser_id(PersistentHelper.getLoggedInUserId().toLong())
        product.setSessionKey(PersistentHelper.getSessionKey())

        // image_set tells the server an upload will follow. The response then supplies the
        // image_name and image_url that renameImage uses.
        if (PersistentHelper.getImagePath() != StringTable.a(19839)) {
            product.setImage_set(true)
        } else {
            product.setImage_set(false)
        }

        val retrofitAdapter = RetrofitAdapter(this.resources.getString(R.string.app_base_url))

        retrofitAdapter.saveProduct(product,
            object : Callback<AddProductResponse> {
                override fun onResponse(
                    call: Call<AddProductResponse>,
                    response: Response<AddProductResponse>
                ) {
                    // Same detach guard as the upload callback, since the request may finish after
                    // the user has left.
                    if (!isAdded) return
                    startOrStopProgress(View.GONE)
                    // Only 200 and 201 continue. Any other HTTP code calls performLogout with true
                    // instead of showing an error.
                    if (response.code() == 200 || response.code() == 201) {
                        if (response.body() != null) {
                            if (response.isSuccessful) {
                                logEventEmail(R.string.mail_saved_item, StringTable.a(31040), StringTable.a(31040))
                                // Sets the products-list-updated flag in PersistentHelper.
                                PersistentHelper.setProductsListUpdated(true)
                                val tmpImage = PersistentHelper.getImagePath()

                                // If an image is pending, the form is cleared and the host
                                // notified only after uploadImageToMS succeeds. Without an image
                                // that happens here at once.
                                if (tmpImage != StringTable.a(31040)) {
                                    // body() is non-null here because of the check above, so both
                                    // !! calls read the same response object.
                                    renameImage(response.body()!!.getImage_name(), response.body()!!.getImage_url())
                                } else {
                                    Toast.makeText(
                                        context, StringTable.a(31043),
                                        Toast.LENGTH_LONG
                                    ).show()

                                    clearAllUserInputs()
                                    (requireContext() as MyProductsActivity).handleAddProductFragment()
                                }
                            } else {
                                Toast.makeText(
                                    context, StringTable.a(31044) + response.message(),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                context, StringTable.a(31045),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        performLogout(requireContext(), true)
                    }
                }

                override fun onFailure(
                    call: Call<AddProductResponse>,
                    t: Throwable
                ) {
                    // Failures hide the progress bar, log a failure email with the throwable
                    // message, and keep the form for a retry; there is no logout on this path.
                    t.printStackTrace()
                    Log.e(
                        StringTable.a(31033),
                        StringTable.a(31032) + t.message
                    )
                    startOrStopProgress(View.GONE)
                    logEventEmail(
                        R.string.mail_failure_item, StringTable.a(31034) + t.message, StringTable.a(31035)
                    )
                    Toast.makeText(
                        context, StringTable.a(31036),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Updates an existing product via Retrofit.
     */
    private fun updateProduct() {
        startOrStopProgress(View.VISIBLE)
        val product = UpdateProduct()

        product.setItem_id(itemId)
        // The name is sent as typed, without the trimming saveProduct applies.
        product.setName(pName.text.toString())

        if (pSku.text.toString().trim { it <= ' ' } != StringTable.a(19921)) {
            product.setSku(pSku.text.toString().trim { it <= ' ' })
        } else {
            product.setSku(StringTable.a(19922))
        }

        if (pDesc.text.toString().trim { it <= ' ' } == StringTable.a(19921)) {
            product.setDescription(pName.text.toString().trim { it <= ' ' })
        } else {
            product.setDescription(pDesc.text.toString().trim { it <= ' ' })
        }

        product.setPrice(pPrice.getRawValue())
        product.setMerchant_id(PersistentHelper.getMerchantID())
        // selected is sent unchanged. isProductInputValid, run just before this, may already have
        // set it to a default when there is neither an image path nor a colour.
        product.setBackground_colour(selected)
        product.setUser_id(PersistentHelper.getLoggedInUserId().toLong())
        product.setSessionkey(PersistentHelper.getSessionKey())

        // If the argument URL does not match the lookup (ignoring case), the existing image is
        // kept and its URL echoed back. Otherwise image_set depends only on whether a local image
        // path is pending.
        if (!imageUrl.equals(StringTable.a(19922), ignoreCase = true)) {
            product.setImage_set(true)
            product.setImage_url(imageUrl)
        } else {
            product.setImage_set(PersistentHelper.getImagePath() != StringTable.a(19921))
        }

        val retrofitAdapter = RetrofitAdapter(this.resources.getString(R.string.app_base_url))

        retrofitAdapter.updateProduct(product,
            object : Callback<UpdateProductResponse> {
                override fun onResponse(
                    call: Call<UpdateProductResponse>,
                    response: Response<UpdateProductResponse>
                ) {
                    if (!isAdded) return
                    startOrStopProgress(View.GONE)
                    // Same rules as saveProduct: only 200 and 201 continue, and any other code
                    // calls performLogout with true.
                    if (response.code() == 201 || response.code() == 200) {
                        if (response.body() != null) {
                            if (response.isSuccessful) {
                                PersistentHelper.setProductsListUpdated(true)
                                val tmpImage = PersistentHelper.getImagePath()

                                if (tmpImage != StringTable.a(15891)) {
                                    // The server's image_name and image_url from the update
                                    // response drive the rename and upload, just as after a save.
                                    renameImage(response.body()!!.getImage_name(), response.body()!!.getImage_url())
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        StringTable.a(15894),
                                        Toast.LENGTH_LONG
                                    ).show()

                                    clearAllUserInputs()
                                    (requireContext() as MyProductsActivity).handleAddProductFragment()
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(), StringTable.a(15895) + response.message(),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                context, StringTable.a(15896),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        performLogout(requireContext(), true)
                    }
                }

                override fun onFailure(
                    call: Call<UpdateProductResponse>,
                    t: Throwable
                ) {
                    // This failure handler has no isAdded guard, and it appends the throwable
                    // message to the toast text.
                    startOrStopProgress(View.GONE)
                    logEventEmail(
                        R.string.mail_failure_update_item, StringTable.a(15885) + t.message, StringTable.a(15886)
                    )
                    Toast.makeText(
                        context, StringTable.a(15887) + t.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Launches the phones native camera.
     */
    private fun launchCamera() {
        val pm: PackageManager = requireContext().packageManager
        // The camera feature name comes from a lookup. Devices without that feature get a toast
        // and no intent is sent.
        if (pm.hasSystemFeature(StringTable.a(19804))) {
            val cameraIntent = Intent(StringTable.a(19805))
            // A random UUID plus a lookup suffix gives each capture a new file name, so earlier
            // captures are not overwritten.
            photoFile = UUID.randomUUID().toString() + StringTable.a(19806)
            photoUri = Uri.fromFile(File(requireContext().getExternalFilesDir(null)!!.absolutePath, photoFile))
            cameraIntent.putExtra(StringTable.a(19807), photoUri)

            if (cameraIntent.resolveActivity(pm) != null) {
                // The result arrives in onActivityResult under REQUEST_IMAGE_CAPTURE, which
                // forwards photoUri to the cropper.
                startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE)
            } else {
                Toast.makeText(
                    requireContext(),
                    StringTable.a(19808),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(
                requireContext(),
                StringTable.a(19809),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Launches the phones native image gallery.
     */
    private fun launchImageGallery() {
        // The chosen image's Uri comes back in data.data under REQUEST_GALLERY, and
        // onActivityResult forwards it to the cropper.
        val pickPhoto = Intent(StringTable.a(19810), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickPhoto, REQUEST_GALLERY)
    }

    /**
     * Displays any existing product info passed as arguments.
     *
     * @param args incoming Bundle.
     */
    private fun setDataArguments(args: Bundle) {
        // initUI only calls this when arguments are present, so the else branch only logs.
        if (arguments != null) {
            Log.d(StringTable.a(19845), StringTable.a(19846))

            val name = args.getString(StringTable.a(19847))
            val description = args.getString(StringTable.a(19848))
            val price = args.getString(StringTable.a(19849))
            val sku = args.getString(StringTable.a(19850))
            val background = args.getString(StringTable.a(19851))

            // displayProductValues applies !! to the background argument, so a bundle without it
            // throws NullPointerException.
            displayProductValues(name, description, price, sku, background)

            // The image URL argument is required; if it is missing, !! throws
            // NullPointerException.
            imageUrl = args.getString(StringTable.a(19852))!!
            Log.i(StringTable.a(19845), StringTable.a(19853) + imageUrl)
            val uri = Uri.parse(imageUrl)
            // The Uri is evicted from Fresco's memory cache and from both disk caches, so the next
            // load of the same URL fetches the image again instead of showing a cached copy.
            Fresco.getImagePipeline().evictFromMemoryCache(uri)
            Fresco.getImagePipelineFactory().smallImageFileCache
                .remove(SimpleCacheKey(uri.toString()))
            Fresco.getImagePipelineFactory().mainFileCache
                .remove(SimpleCacheKey(uri.toString()))

            // The item id argument is also required, and it is what updateProduct sends as
            // item_id.
            itemId = requireArguments().getString(StringTable.a(19854))!!

            // The update label is set only when a name argument exists. Without it, the button
            // keeps its layout text and the save listener compares that text against its lookup.
            if (args.getString(StringTable.a(19847)) != null) {
                btnSaveProduct.setText(R.string.tv_updateStringBtn)
            }
        } else {
            Log.i(StringTable.a(19845), StringTable.a(19856))
        }
    }

    /**
     * Displays existing product values, if applicable.
     *
     */
    private fun displayProductValues(
        productName: String?,
        productDescription: String?,
        price: String?,
        productSKU: String?,
        backgroundColour: String?
    ) {
        Log.d(
            StringTable.a(19747), StringTable.a(19742) + productName +
                    StringTable.a(19743) + productDescription + StringTable.a(19744) + price +
                    StringTable.a(19745) + productSKU + StringTable.a(19746) + backgroundColour
        )

        pName.setText(productName)
        pSku.setText(productSKU)
        pDesc.setText(productDescription)
        pPrice.setText(price)
        // selected takes the stored colour even when it matches none of the cases below, and
        // updateProduct then sends it unchanged.
        selected = backgroundColour!!

        // Only the matching button is pressed. No reset is needed because initUI has just bound
        // the buttons with their layout drawables.
        when (selected) {
            StringTable.a(19770) -> btnOrange.setBackgroundResource(R.drawable.view_background_orange_pressed)
            StringTable.a(19768) -> btnPurple.setBackgroundResource(R.drawable.view_background_purple_pressed)
            StringTable.a(19766) -> btnYellow.setBackgroundResource(R.drawable.view_background_yellow_pressed)
            StringTable.a(19764) -> btnRed.setBackgroundResource(R.drawable.view_background_red_pressed)
            StringTable.a(19762) -> btnBlue.setBackgroundResource(R.drawable.view_background_blue_pressed)
            StringTable.a(19760) -> btnGrey.setBackgroundResource(R.drawable.view_background_grey_pressed)
            StringTable.a(19758) -> btnPink.setBackgroundResource(R.drawable.view_background_pink_pressed)
            StringTable.a(19756) -> btnBrown.setBackgroundResource(R.drawable.view_background_brown_pressed)
            StringTable.a(19754) -> btnGreen.setBackgroundResource(R.drawable.view_background_green_pressed)
            StringTable.a(19752) -> btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue_pressed)
        }
    }

    /**
     * Clears any existing user input when a new products is saved.
     */
    private fun clearAllUserInputs() {
        // Text fields go back to a lookup value; the price uses a separate lookup.
        pName.setText(StringTable.a(19710))
        pDesc.setText(StringTable.a(19710))
        pSku.setText(StringTable.a(19710))
        pPrice.setText(StringTable.a(19714))

        when (selected) {
            StringTable.a(19733) -> btnOrange.setBackgroundResource(R.drawable.view_background_orange)
            StringTable.a(19731) -> btnPurple.setBackgroundResource(R.drawable.view_background_purple)
            StringTable.a(19729) -> btnYellow.setBackgroundResource(R.drawable.view_background_yellow)
            StringTable.a(19727) -> btnRed.setBackgroundResource(R.drawable.view_background_red)
            StringTable.a(19725) -> btnBlue.setBackgroundResource(R.drawable.view_background_blue)
            StringTable.a(19723) -> btnGrey.setBackgroundResource(R.drawable.view_background_grey)
            StringTable.a(19721) -> btnPink.setBackgroundResource(R.drawable.view_background_pink)
            StringTable.a(19719) -> btnBrown.setBackgroundResource(R.drawable.view_background_brown)
            StringTable.a(19717) -> btnGreen.setBackgroundResource(R.drawable.view_background_green)
            StringTable.a(19715) -> btnLightBlue.setBackgroundResource(R.drawable.view_background_light_blue)
        }

        selected = StringTable.a(19710)
    }

    /**
     * Starts/Stops ProgressBar depending on current state.
     *
     * @param visibilityState View.GONE or View.VISIBLE
     */
    private fun startOrStopProgress(visibilityState: Int) {
        productProgressWheel.visibility = visibilityState
    }

    /**
     * Checks if neccessary inputs have been provided before making a
     * product creation call to retrofit.
     *
     * @return boolean
     */
    private fun isProductInputValid(): Boolean {
        // The error is set here but never cleared here. TextView clears it when the user edits the
        // text, so a stale error keeps validation failing until the field changes.
        if (pName.getText().toString().trim { it <= ' ' } == StringTable.a(19798)) {
            pName.error = StringTable.a(19799)
        }

        if (pPrice.getText().toString().trim { it <= ' ' } == StringTable.a(19798)) {
            pPrice.error = StringTable.a(19801)
        }

        // Example: a price that formats to a zero amount gives getRawValue() == 0L, sets the price
        // error, and the method returns false.
        if (pPrice.getRawValue() == 0L) {
            pPrice.error = StringTable.a(19802)
        }

        // Side effect: with no image path and no colour chosen, a default colour is assigned
        // before either request builds its model.
        if (PersistentHelper.getImagePath() == StringTable.a(19798) && selected == StringTable.a(19798)) {
            selected = StringTable.a(19803)
        }

        // Input is valid only when neither field carries a non-blank error.
        return (pName.error == null || pName.error!!.isBlank()) &&
                (pPrice.error == null || pPrice.error!!.isBlank())
    }

    /**
     * Sets up taking photo intent during the onClick event.
     */
    private fun dispatchTakePictureIntent() {
        Log.i(StringTable.a(19735), StringTable.a(19736))

        // The action and the output extra key are lookups. The camera writes straight into output
        // through the content Uri.
        val takePictureIntent = Intent(StringTable.a(19737))
        val photoFile = output
        // The local photoFile shadows the field of the same name. getUriForFile needs the
        // authority lookup to match a declared FileProvider, and output must be non-null or !!
        // throws.
        val photoURI = FileProvider.getUriForFile(requireContext(), StringTable.a(19738), photoFile!!)

        takePictureIntent.putExtra(StringTable.a(19739), photoURI)

        // From the only shown caller this runs on API 23 and up, so the Lollipop branch applies.
        // The other branches cover older platforms: one carries the Uri in ClipData so the flag
        // takes effect, the other grants write access to each resolving package explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            takePictureIntent.addFlags(
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            takePictureIntent.setClipData(
                ClipData.newUri(
                    requireContext().contentResolver,
                    StringTable.a(19740), photoURI
                )
            )

            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            val resInfoList: MutableList<ResolveInfo> =
                requireContext().packageManager.queryIntentActivities(
                    takePictureIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                requireContext().grantUriPermission(
                    packageName,
                    photoURI,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }

        try {
            // The result arrives under CONTENT_REQUEST, and onActivityResult rebuilds the Uri from
            // output. If no camera app handles the intent, a toast replaces the crash.
            startActivityForResult(takePictureIntent, CONTENT_REQUEST)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                R.string.app_no_camera_available,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Displays dialog for permanently permissions.
     *
     * @return An AlertDialog.
     */
    private fun showDialogForPermanentlyPermission(title: String, message: String): AlertDialog {
        // The dialog cannot be cancelled, so one of the two buttons must be pressed. The negative
        // button only dismisses it.
        val builder = AlertDialog.Builder(requireContext())
            .setIcon(R.mipmap.app_icon)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(
                StringTable.a(19912)
            ) { dialog, _ -> dialog.dismiss() }

            .setPositiveButton(
                StringTable.a(19913),
                DialogInterface.OnClickListener { dialog, _ ->
                    val intent = Intent()
                    dialog.dismiss()
                    // The positive button dismisses the dialog and opens an intent whose action
                    // and Uri scheme are lookups, with this app's package name as the
                    // scheme-specific part.
                    intent.action = StringTable.a(19916)
                    val uri = Uri.fromParts(
                        StringTable.a(19917),
                        requireContext().packageName, null
                    )
                    intent.data = uri
                    startActivity(intent)
                })

        // The dialog is returned unshown; both callers call show on it.
        return builder.create()
    }

    companion object {
        // Registers this class before any Al.a string lookup.
        init {
            StringTable.a(AddOrEditProductFragment::class.java, 355)
        }

        private val TAG: String? = null
        @JvmField
        val KEY_NAME: String? = null
        @JvmField
        val KEY_DESC: String? = null
        @JvmField
        val KEY_SKU: String? = null
        @JvmField
        val KEY_IMAGE: String? = null
        @JvmField
        val KEY_PRICE: String? = null
        @JvmField
        val KEY_BG: String? = null
        @JvmField
        val KEY_ITEM_ID: String? = null
        private val AUTHORITY: String? = null
        private val PHOTOS: String? = null
        private val FILENAME: String? = null
        private val KEY_IMAGE_URI: String? = null
        private val EXTRA_FILENAME: String? = null
        private val HTTP_RESPONSE_200 = 200
        private val HTTP_RESPONSE_201 = 201
        /**
         * onActivityResult tells results apart by these three codes: CONTENT_REQUEST from
         * dispatchTakePictureIntent, REQUEST_IMAGE_CAPTURE from launchCamera and REQUEST_GALLERY
         * from launchImageGallery. They must stay distinct.
         */
        private val CONTENT_REQUEST = 1337
        private val REQUEST_IMAGE_CAPTURE = 1
        private val REQUEST_GALLERY = 2
        private val RED: String? = null
        private val BLUE: String? = null
        private val BROWN: String? = null
        private val GREEN: String? = null
        private val GREY: String? = null
        private val LIGHT_BLUE: String? = null
        private val ORANGE: String? = null
        private val PINK: String? = null
        private val PURPLE: String? = null
        private val YELLOW: String? = null

        /**
         * The fragment is returned without arguments, so initUI skips setDataArguments and the
         * form opens empty for a new product.
         */
        fun newInstance(): AddOrEditProductFragment {
            return AddOrEditProductFragment()
        }
    }
}
