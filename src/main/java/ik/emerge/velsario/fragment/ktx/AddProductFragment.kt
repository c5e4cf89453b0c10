/*
 * Shows a form for a product's name, SKU, description, price, colour and picture, and drives
 * adding or updating that product. onViewCreated binds the views and gives every button a
 * ProductFormClickListener with its own numeric code. When arguments are present, it prefills the
 * form for an update. Picked or captured images come back through onActivityResult and go on to
 * IKImageCropperActivity, while uploadProductImage later sends the file found at the product image
 * path in AppPreferences. The add and update response handlers use that stored path to choose
 * between uploading first and clearing and closing the form at once.
 */
package ik.emerge.velsario.fragment.ktx

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.google.android.material.button.MaterialButton
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.openAppDetails
import ik.emerge.velsario.manage.imagecropper.IKImageCropperActivity
import ik.emerge.velsario.products.data.models.old.AddProductResponse
import ik.emerge.velsario.products.data.models.old.UpdateProductResponse
import app.strings2.StringTable
import app.connector.AppPreferences
import app.products.api.ProductApiClient
import events.UriMessage
import services.AppServices
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * Its views are lateinit fields, so any method that touches them must run only after onViewCreated
 * has bound them. This includes clearForm, updateColorSelection and the response handlers. An
 * earlier call throws UninitializedPropertyAccessException.
 */
class AddProductFragment : ReportFragmentBase() {

    /**
     * These are the ten colour buttons. Each branch of updateColorSelection resets nine of them to
     * their plain drawable and leaves the tenth as it is.
     */
    lateinit var redButton: ImageButton
    lateinit var blueButton: ImageButton
    lateinit var brownButton: ImageButton
    lateinit var greenButton: ImageButton
    lateinit var greyButton: ImageButton
    lateinit var lightBlueButton: ImageButton
    lateinit var orangeButton: ImageButton
    lateinit var pinkButton: ImageButton
    lateinit var purpleButton: ImageButton
    lateinit var yellowButton: ImageButton
    lateinit var openCameraButton: Button
    lateinit var openGalleryButton: Button
    lateinit var saveButton: MaterialButton
    lateinit var itemName: EditText
    lateinit var itemSku: EditText
    lateinit var itemDescription: EditText
    /**
     * The price field is set in onViewCreated to refuse negative values and to format by a fixed
     * language and country.
     */
    lateinit var itemPrice: CurrencyEditText
    lateinit var progressWheel: ProgressBar

    /**
     * Holds the colour string of the current choice. The prefill sets it, and clearForm compares
     * it against its colour strings before replacing it with the cleared value.
     */
    var selectedColor = StringTable.decode(28265)
    /**
     * This is read once at construction, so it keeps the starting value even after selectedColor
     * changes.
     */
    val defaultColor = selectedColor
    /**
     * Starts equal to defaultColor and is replaced only when the fragment is opened with arguments
     * for an update.
     */
    var productId = defaultColor

    //Camera/Gallery
    var imageSource = defaultColor
    /**
     * Request code 1337 sets this from the captured camera file, and request code 1 reads it. The
     * local imageUri in onViewCreated shadows this field, so the prefill leaves the field
     * unchanged.
     */
    var imageUri: Uri? = null
    /**
     * Camera captures are written to this fixed file under the app's files dir.
     * onSaveInstanceState saves it and onCreate restores it, so a recreated fragment still points
     * at the capture.
     */
    var cameraFile: File? = null
    /**
     * This flag is not written to the saved state. A recreated instance therefore treats its next
     * gallery tap as a first request again.
     */
    private var storagePermissionRequested = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.my_products_add_product, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Runs only on a fresh instance. When restored from saved state this block is skipped
            // and cameraFile is taken from the saved state instead.
            cameraFile = File(File(requireContext().filesDir, StringTable.decode(28287)), StringTable.decode(28288))
            // A file left from an earlier capture is deleted before the stored image path is reset.
            if (cameraFile!!.exists()) {
                cameraFile!!.delete()
            } else {
                // mkdirs runs only when the file is missing, so the parent folder exists before
                // anything is written into it.
                cameraFile!!.parentFile!!.mkdirs()
            }
        } else {
            // Reads the same key that onSaveInstanceState writes, so the two keys must stay equal.
            // A missing entry gives null here.
            cameraFile = savedInstanceState.getSerializable(StringTable.decode(28292)) as File?
        }

        // Runs on every creation, restored or fresh, so each instance starts with the same stored
        // cropped image path.
        AppPreferences.setCroppedImagePath(StringTable.decode(28289))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick or capture stops here, so no cropper is opened and no extra
        // is read.
        if (resultCode != Activity.RESULT_OK) return
        // The cropper is launched whatever the request code once the result is OK. Only the URI
        // extra put on it differs.
        val cropperIntent = Intent(requireActivity(), IKImageCropperActivity::class.java)

        Log.i(StringTable.decode(28282), StringTable.decode(28281) + imageUri)
        Log.i(StringTable.decode(28282), StringTable.decode(28283) + data?.data)

        val intentKey = StringTable.decode(28284)
        // The gallery data is put first as a default. putExtra with the same key replaces it, so
        // whichever branch below runs last wins. For example, request 1 with non-null data still
        // ends with imageUri as the extra.
        data?.let {
            cropperIntent.putExtra(intentKey, it.data.toString())
        }

        // Request 1 passes the stored imageUri. Request 2 is the gallery pick started by
        // pickImageFromGallery. Request 1337 points at cameraFile through the FileProvider. Any
        // other code keeps only the default extra from above.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            cropperIntent.putExtra(intentKey, imageUri.toString())
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            data?.let {
                cropperIntent.putExtra(intentKey, it.data.toString())
            }
        } else if (requestCode == 1337 && resultCode == Activity.RESULT_OK) {
            // Builds a content URI for cameraFile through the FileProvider authority and also
            // keeps it in the imageUri field. The read-grant flag lets the cropper open that URI,
            // and setFlags replaces any flags set before.
            imageUri = FileProvider.getUriForFile(requireContext(), StringTable.decode(28285), cameraFile!!)
            cropperIntent.setDataAndType(imageUri, StringTable.decode(28286))
            cropperIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropperIntent.putExtra(intentKey, imageUri.toString())
        }
        // resolveActivity returns null when nothing can handle the intent. In that case a toast is
        // shown and startActivity is not called, so no ActivityNotFoundException is thrown.
        if (cropperIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(cropperIntent)
        } else {
            Toast.makeText(requireContext(), R.string.msg_no_viewer, Toast.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        redButton = view.findViewById(R.id.btnRed)
        blueButton = view.findViewById(R.id.btnBlue)
        brownButton = view.findViewById(R.id.btnBrown)
        greenButton = view.findViewById(R.id.btnGreen)
        greyButton = view.findViewById(R.id.btnGrey)
        lightBlueButton = view.findViewById(R.id.btnLightBlue)
        orangeButton = view.findViewById(R.id.btnOrange)
        pinkButton = view.findViewById(R.id.btnPink)
        purpleButton = view.findViewById(R.id.btnPurple)
        yellowButton = view.findViewById(R.id.btnYellow)
        openCameraButton = view.findViewById(R.id.btnOpenCamera)
        openGalleryButton = view.findViewById(R.id.btnOpenGallery)
        saveButton = view.findViewById(R.id.btnSaveProduct)
        progressWheel = view.findViewById(R.id.productProgressWheel)
        // Tints the spinner's drawable with the progress colour. SRC_ATOP keeps the drawable's
        // shape and replaces only its colours.
        progressWheel.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(requireContext(), R.color.ik_progress_color),
                BlendModeCompat.SRC_ATOP
            )
        // All four fields start from the same text, and the prefill below overwrites them when
        // arguments are present.
        val initialText = StringTable.decode(28298)
        itemName = view.findViewById(R.id.etItemName)
        itemName.setText(initialText)
        itemDescription = view.findViewById(R.id.etItemDescription)
        itemDescription.setText(initialText)
        itemSku = view.findViewById(R.id.etItemSKU)
        itemSku.setText(initialText)
        itemPrice = view.findViewById(R.id.etItemPrice)
        itemPrice.setText(initialText)
        itemPrice.setAllowNegativeValues(false)
        itemPrice.setLocale(Locale(StringTable.decode(28303), StringTable.decode(28304)))

        // Each button gets a distinct code: red 0, camera 1, gallery 2, save 3, then blue 4 up to
        // yellow 12 with the light blue button at 8. The listener receives only this number and
        // the fragment.
        redButton.setOnClickListener(ProductFormClickListener(this, 0))
        blueButton.setOnClickListener(ProductFormClickListener(this, 4))
        brownButton.setOnClickListener(ProductFormClickListener(this, 5))
        greenButton.setOnClickListener(ProductFormClickListener(this, 6))
        greyButton.setOnClickListener(ProductFormClickListener(this, 7))
        lightBlueButton.setOnClickListener(
            ProductFormClickListener(
                this,
                8
            )
        )
        orangeButton.setOnClickListener(ProductFormClickListener(this, 9))
        pinkButton.setOnClickListener(ProductFormClickListener(this, 10))
        purpleButton.setOnClickListener(ProductFormClickListener(this, 11))
        yellowButton.setOnClickListener(ProductFormClickListener(this, 12))
        openCameraButton.setOnClickListener(ProductFormClickListener(this, 1))
        openGalleryButton.setOnClickListener(ProductFormClickListener(this, 2))
        saveButton.setOnClickListener(ProductFormClickListener(this, 3))

        // Arguments mean an existing product is being edited. newInstance sets none, so an add
        // opens with the initial text in every field.
        if (arguments != null) {
            val args = requireArguments()
            val productsUpdateTag = StringTable.decode(28319)
            if (arguments != null) {
                Log.d(productsUpdateTag, StringTable.decode(28320))
                val productName: String? = args.getString(StringTable.decode(28321))
                val productDescription: String? = args.getString(StringTable.decode(28322))
                val productPrice: String? = args.getString(StringTable.decode(28323))
                val productSku: String? = args.getString(StringTable.decode(28324))
                val productColor: String? = args.getString(StringTable.decode(28325))
                Log.d(
                    productsUpdateTag,
                    StringTable.decode(28326) + productName + StringTable.decode(28327) + productDescription + StringTable.decode(
                        28328
                    ) + productPrice + StringTable.decode(28329) + productSku + StringTable.decode(28330) + productColor
                )
                itemName.setText(productName)
                itemSku.setText(productSku)
                itemDescription.setText(productDescription)
                itemPrice.setText(productPrice)
                // The !! throws if arguments arrive without a colour. The when below then gives
                // the matching button its selected drawable, and a colour that matches no branch
                // marks none.
                selectedColor = productColor!!
                // The colour order here (light blue, green, brown, pink, grey, blue, red, yellow,
                // purple, orange) is the same one clearForm uses to swap the selected drawable
                // back to the plain one.
                when (productColor) {
                    StringTable.decode(28331) -> {
                        lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue_selected)
                    }

                    StringTable.decode(28332) -> {
                        greenButton.setBackgroundResource(R.drawable.add_product_color_green_selected)
                    }

                    StringTable.decode(28333) -> {
                        brownButton.setBackgroundResource(R.drawable.add_product_color_brown_selected)
                    }

                    StringTable.decode(28334) -> {
                        pinkButton.setBackgroundResource(R.drawable.add_product_color_pink_selected)
                    }

                    StringTable.decode(28335) -> {
                        greyButton.setBackgroundResource(R.drawable.add_product_color_grey_selected)
                    }

                    StringTable.decode(28336) -> {
                        blueButton.setBackgroundResource(R.drawable.add_product_color_blue_selected)
                    }

                    StringTable.decode(28337) -> {
                        redButton.setBackgroundResource(R.drawable.add_product_color_red_selected)
                    }

                    StringTable.decode(28338) -> {
                        yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow_selected)
                    }

                    StringTable.decode(28339) -> {
                        purpleButton.setBackgroundResource(R.drawable.add_product_color_purple_selected)
                    }

                    StringTable.decode(28340) -> {
                        orangeButton.setBackgroundResource(R.drawable.add_product_color_orange_selected)
                    }
                }
                // The image source and the product id are required as well, and a missing value
                // throws NullPointerException at its !!.
                imageSource = args.getString(StringTable.decode(28341))!!
                Log.i(productsUpdateTag, StringTable.decode(28342) + imageSource)
                // The parsed URI goes to the image store and is posted as a UriMessage on both the
                // sticky and the plain event channel.
                val imageUri = Uri.parse(imageSource)
                AppServices.imageStore().setImageUri(imageUri)
                AppServices.messaging().sticky().post(UriMessage(imageUri.toString()))
                AppServices.messaging().events().post(UriMessage(imageUri.toString()))
                productId = requireArguments().getString(StringTable.decode(28343))!!
                // The name key is read again, and only when it holds a value does the save button
                // read as update.
                if (args.getString(StringTable.decode(28321)) != null) saveButton.setText(R.string.update_product)
            } else {
                Log.i(productsUpdateTag, StringTable.decode(28344))
            }
        }
        // Runs after the fields are bound and the arguments applied: asks for the storage
        // permissions not granted yet.
        requestPermissions()
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE. uploadProductImage
     * makes the wheel visible before it starts the upload.
     */
    fun setProgressVisibility(visibility: Int) {
        progressWheel.visibility = visibility
    }

    /**
     * After the image upload: clears the form and closes it, as the add without an image does.
     */
    fun clearFormCallback() {
        clearForm()
        // Closes through the back dispatcher, the same way the response handlers close when no
        // image is stored.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Only status 200 or 201 is treated as success. Anything else goes to the session-expiry
     * handler (expired-session dialog, then sign-out).
     */
    fun handleAddResponse(response: Response<AddProductResponse>) {
        if (response.code() != 200 && response.code() != 201) {
            val context = requireContext()
            showProgress(context, true)
        } else if (response.body() != null) {
            if (response.isSuccessful) {
                // The stored product image path is compared against this value. When they are
                // equal, the upload is skipped and the form is cleared and closed at once. Any
                // other path is uploaded under the image name and URL taken from the body.
                val placeholder = StringTable.decode(28267)
                logErrorDetails(R.string.log_my_products_tap_save_new_product_success, placeholder, placeholder)
                AppPreferences.setProductsUpdated(true)
                if (AppPreferences.getProductImagePath() != placeholder) {
                    val imageName: String = response.body()!!.image_name
                    val imageUrl: String = response.body()!!.image_url
                    uploadProductImage(imageName, imageUrl)
                } else {
                    // context here is the fragment's nullable context property, because the local
                    // context from the first branch is out of scope.
                    Toast.makeText(context, StringTable.decode(28270), Toast.LENGTH_LONG).show()
                    clearForm()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } else {
                Toast.makeText(context, StringTable.decode(28271) + response.message(), Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(context, StringTable.decode(28272), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Follows the same flow as handleAddResponse for an update, without the success log. Only 200
     * and 201 count, and anything else calls showProgress with true.
     */
    fun handleUpdateResponse(response: Response<UpdateProductResponse>) {
        if (response.code() != 201 && response.code() != 200) {
            val context = requireContext()
            showProgress(context, true)
        } else if (response.body() != null) {
            if (response.isSuccessful) {
                AppPreferences.setProductsUpdated(true)
                // Comparing against the stored image path picks the same two outcomes: upload the
                // image first, or show a toast, clear the form and close it.
                if (AppPreferences.getProductImagePath() != StringTable.decode(28274)) {
                    val imageName: String = response.body()!!.image_name
                    val imageUrl: String = response.body()!!.image_url
                    uploadProductImage(imageName, imageUrl)
                } else {
                    Toast.makeText(requireContext(), StringTable.decode(28277), Toast.LENGTH_LONG).show()
                    clearForm()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } else {
                Toast.makeText(requireContext(), StringTable.decode(28278) + response.message(), Toast.LENGTH_LONG).show()
            }
        } else {
            // A 200 or 201 reply with a null body ends here, with a toast and the form left
            // unchanged.
            Toast.makeText(context, StringTable.decode(28279), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Empties the text fields and resets only the button matching selectedColor to its plain
     * background. If selectedColor matches none of the colour strings, no button changes. It must
     * run after onViewCreated.
     */
    fun clearForm() {
        val clearedText = StringTable.decode(28346)
        itemName.setText(clearedText)
        itemDescription.setText(clearedText)
        itemSku.setText(clearedText)
        // The price field is reset with its own string, not the one used for the other three
        // fields.
        itemPrice.setText(StringTable.decode(28350))
        when (selectedColor) {
            StringTable.decode(28351) -> {
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
            }

            StringTable.decode(28353) -> {
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
            }

            StringTable.decode(28355) -> {
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
            }

            StringTable.decode(28357) -> {
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
            }

            StringTable.decode(28359) -> {
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
            }

            StringTable.decode(28361) -> {
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
            }

            StringTable.decode(28363) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
            }

            StringTable.decode(28365) -> {
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28367) -> {
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
            }

            StringTable.decode(28369) -> {
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
            }
        }
        // This is set last because the when above needs the old colour to find which button to
        // reset.
        selectedColor = clearedText
    }

    /**
     * When permission is held, opens the media picker with request code 2, which onActivityResult
     * handles as a gallery pick.
     */
    fun pickImageFromGallery() {
        val hasStoragePermission = GeneralUtils.hasPermissionTwo(context)
        if (hasStoragePermission) {
            val openGalleryIntent =
                Intent(StringTable.decode(28371), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(openGalleryIntent, 2)
        } else {
            val shouldShowRationale = shouldShowRequestPermissionRationale(StringTable.decode(28372))
            // On the first request, or when a rationale should be shown, the permission is
            // requested directly. Otherwise the explanation dialog from createAlertDialog is shown.
            if (shouldShowRationale || !storagePermissionRequested) {
                storagePermissionRequested = true
                // requireContext() is cast to Activity, and a context that is not an Activity
                // throws ClassCastException here.
                GeneralUtils.requestPermissionThree(requireContext() as Activity)
            } else {
                val rationaleTitle: String = getString(R.string.external_storage_perm_title)
                val rationaleMessage: String = getString(R.string.external_storage_perm_message)
                val rationaleAlert: AlertDialog =
                    createAlertDialog(
                        rationaleTitle,
                        rationaleMessage
                    )
                // The dialog comes from createAlertDialog, whose positive button leads to the app
                // details screen.
                rationaleAlert.show()
            }
        }
    }

    /**
     * Moves the file at the stored product image path into the app's external files dir under
     * imageName. It then reads the whole file into memory and sends it to imageUrl through
     * ProductApiClient. FileDownloadCallback receives this fragment and the new path.
     */
    fun uploadProductImage(imageName: String, imageUrl: String) {
        val productImage = File(AppPreferences.getProductImagePath())
        // getExternalFilesDir can return null when shared storage is unavailable, and the !! then
        // throws.
        val tempPath = requireContext().getExternalFilesDir(null)!!.absolutePath
        Log.i(StringTable.decode(28375), StringTable.decode(28374) + tempPath)
        val image = File(tempPath, imageName)
        // renameTo returns false, for example, when source and target are on different file
        // systems. In that case the method only logs and shows a toast, and nothing is uploaded.
        if (productImage.renameTo(image)) {
            val productsTag = StringTable.decode(28375)
            Log.i(productsTag, StringTable.decode(28376))
            productImage.delete()
            val uploadPath: String = image.path
            Log.i(productsTag, StringTable.decode(28378) + imageUrl)
            setProgressVisibility(View.VISIBLE)
            val fileInputStream = FileInputStream(uploadPath)
            // The buffer size comes from available(), which is taken as the file's length here.
            // The loop keeps reading until read returns -1 at the end of the file.
            val bb = ByteArray(fileInputStream.available())
            var b: Int
            while (true) {
                b = fileInputStream.read(bb)
                if (b == -1) {
                    break
                }
            }
            val binaryFileType = StringTable.decode(28379)
            // The bytes are sent with the media type parsed from binaryFileType, and
            // toMediaTypeOrNull gives null for a string it cannot parse.
            val requestBody = RequestBody.create(binaryFileType.toMediaTypeOrNull(), bb)

            val fileName = File(uploadPath).name
            val imagePrefix = StringTable.decode(28380)
            val fileType = StringTable.decode(28381)
            // The remote name is prefix, file name and type joined with nothing between them, so a
            // file named abc becomes prefix, abc, type in that order. The file name equals
            // imageName because image was built from it.
            val filename = listOf(imagePrefix, fileName, fileType).joinToString("")

            Log.i(productsTag, StringTable.decode(28382) + filename)
            ProductApiClient(resources.getString(R.string.amazon_aws_url)).uploadProductImage(
                filename,
                requestBody,
                imageUrl,
                FileDownloadCallback(this, uploadPath)
            )
        } else {
            Log.i(StringTable.decode(28375), StringTable.decode(28383))
            Toast.makeText(context, StringTable.decode(28384), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each branch resets nine buttons to plain and leaves one out. In branch order the one left
     * out is light blue, green, brown, pink, grey, blue, red, yellow, purple, then orange, the
     * same order as the prefill. No branch sets a selected drawable, and a colour matching no
     * branch changes nothing.
     */
    fun updateColorSelection(color: String) {
        when (color) {
            StringTable.decode(28395) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28396) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28397) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28398) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28399) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28400) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28401) -> {
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28402) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
            }

            StringTable.decode(28403) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                orangeButton.setBackgroundResource(R.drawable.add_product_color_orange)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }

            StringTable.decode(28404) -> {
                redButton.setBackgroundResource(R.drawable.add_product_color_red)
                blueButton.setBackgroundResource(R.drawable.add_product_color_blue)
                brownButton.setBackgroundResource(R.drawable.add_product_color_brown)
                greenButton.setBackgroundResource(R.drawable.add_product_color_green)
                greyButton.setBackgroundResource(R.drawable.add_product_color_grey)
                lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue)
                pinkButton.setBackgroundResource(R.drawable.add_product_color_pink)
                purpleButton.setBackgroundResource(R.drawable.add_product_color_purple)
                yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow)
            }
        }
    }

    /**
     * Writes cameraFile under the key that onCreate reads on restore. File is Serializable, so it
     * fits in the Bundle, and a null value is stored as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(StringTable.decode(28292), cameraFile)
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. pickImageFromGallery shows
     * it once a first request has been made and no rationale is due.
     */
    fun createAlertDialog(title: String, message: String): AlertDialog {
        val rationaleAlertDialog = AlertDialog.Builder(requireContext())
            .setIcon(R.mipmap.ic_launcher_round)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(StringTable.decode(28405), DismissDialogClickListener(6))
            // The positive button opens the app's settings page, where a permission turned down for
            // good can be granted.
            .setPositiveButton(StringTable.decode(28406)) { dialog, _ -> dialog.dismiss(); requireContext().openAppDetails() }
            .create()
        return rationaleAlertDialog
    }

    companion object {
        /**
         * Builds the fragment with no arguments, which onViewCreated treats as the add case.
         */
        fun newInstance(): AddProductFragment {
            return AddProductFragment()
        }
    }
}
