/*
 * Handles taps on the add/edit product form, with one listener per control and the integer action
 * given at construction deciding what a tap does. Colour actions store a table string in the
 * fragment's selectedColor, switch that button to its selected drawable and pass the value to
 * updateColorSelection. Action 1 starts a camera capture into the fragment's cameraFile, and
 * action 2 opens the gallery, checking a media permission only on API 33 and above. Action 3
 * validates the name and price fields, builds an AddProduct or UpdateProduct from the fields and
 * AppPreferences, and sends it through ProductApiClient with a callback bound to the fragment.
 * Nearly all state lives in the fragment; the listener keeps only one permission flag.
 */
package ik.emerge.velsario.fragment.ktx

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.connector.AppPreferences
import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.products.data.models.old.AddProduct
import ik.emerge.velsario.products.data.models.old.UpdateProduct
import app.products.api.ProductApiClient
import app.strings2.StringTable

/**
 * Action codes: 0 and 4 to 11 pick a colour, 1 opens the camera, 2 opens the gallery and 3 saves.
 * Any other value selects the default colour and marks the yellow button.
 */
class ProductFormClickListener(
    private val fragment: AddProductFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Each button has its own listener, so each has its own flag. For example, the first tap
     * without permission and with no rationale due sends the request and sets the flag; a later
     * tap after a denial, still with no rationale, shows the dialog instead.
     */
    private var permissionRequested = false

    override fun onClick(v: View) {
        // Read on every tap. The else branch and both save fallbacks use this same value, so the
        // default colour always matches the yellow button's colour.
        val defaultColor = StringTable.get(28213)
        when (action) {
            0 -> {
                fragment.selectedColor = StringTable.get(28256)
                fragment.redButton.setBackgroundResource(R.drawable.add_product_color_red_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            1 -> {
                // cameraFile must be set before this tap, or the !! throws before any intent is
                // built. The FileProvider URI is passed as an extra, and the grant flags let the
                // camera app write the capture into that file. The result comes back to the
                // fragment under request code 1337.
                if (GeneralUtils.isCameraPermissionEnabled(fragment.requireContext())) {
                    Log.i(StringTable.get(28248), StringTable.get(28249))
                    val picIntent = Intent(StringTable.get(28250))
                    val photoURI: Uri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        StringTable.get(28251),
                        fragment.cameraFile!!
                    )
                    picIntent.putExtra(StringTable.get(28252), photoURI)
                    picIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        // 1337 is the camera capture request code
                        fragment.startActivityForResult(
                            picIntent, 1337
                        )
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.context,
                            R.string.msg_no_camera,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // On the first tap, or if a rationale is due, the permission is requested;
                    // otherwise a dialog built from the two table strings is shown instead of the
                    // system prompt.
                    if (fragment.shouldShowRequestPermissionRationale(StringTable.get(28253)) || !permissionRequested) {
                        permissionRequested = true
                        GeneralUtils.requestCameraPermission(fragment.requireActivity())
                    } else {
                        fragment.createAlertDialog(
                            StringTable.get(28254),
                            StringTable.get(28255)
                        ).show()
                    }
                }
            }
            2 -> {
                try {
                    // On API 33 and above the read-media-images permission is checked first, and
                    // the gallery result returns under request code 2. Older versions go straight
                    // to fragment.pickImageFromGallery, with no permission check in this class.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (GeneralUtils.isReadMediaImagesEnabled(fragment.context)) {
                            fragment.startActivityForResult(
                                Intent(
                                    StringTable.get(28245),
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                ), 2
                            )
                        } else {
                            // This follows the same request-or-dialog rule as the camera branch,
                            // using the same flag field.
                            if (fragment.shouldShowRequestPermissionRationale(StringTable.get(28246)) || !permissionRequested) {
                                permissionRequested = true
                                GeneralUtils.requestMediaImagesPermission(fragment.requireActivity())
                            } else {
                                fragment.createAlertDialog(
                                    fragment.getString(R.string.media_images_perm_title),
                                    fragment.getString(R.string.media_images_perm_message)
                                ).show()
                            }
                        }
                    } else {
                        fragment.pickImageFromGallery()
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            3 -> {
                // err is the table string that stands for "no value". A name or price that equals
                // it after trimming gets an error. The trim lambda removes every character at or
                // below the space code, so leading and trailing control characters are removed as
                // well.
                val err = StringTable.get(28233)
                if (fragment.itemName.text.toString().trim { it <= ' ' } == err) {
                    fragment.itemName.setError(StringTable.get(28234))
                }
                if (fragment.itemPrice.text.toString().trim { it <= ' ' } == err) {
                    fragment.itemPrice.setError(StringTable.get(28236))
                }
                // A price whose raw value is zero is also rejected, even when its text differs
                // from err.
                if (fragment.itemPrice.rawValue == 0L) {
                    fragment.itemPrice.setError(StringTable.get(28237))
                }

                // If there is no stored image path and no colour, the default colour is applied,
                // so a saved product always has an image or a colour.
                if (AppPreferences.getProductImagePath().isBlank() && fragment.selectedColor.isBlank()) {
                    fragment.selectedColor = defaultColor
                }

                // Submission goes ahead only when both fields have null or blank error text. The
                // errors are read back from the views, so this check covers the errors set just
                // above and any still shown from an earlier tap.
                if (fragment.itemName.error.isNullOrBlank() && fragment.itemPrice.error.isNullOrBlank()) {
                    val empty = StringTable.get(28243)
                    // The save button's text decides the mode: if it equals table string 28240, a
                    // new product is created; otherwise the product with fragment.productId is
                    // updated.
                    if (fragment.saveButton.text == StringTable.get(28240)) {
                        // Add product API
                        fragment.logErrorDetails(
                            R.string.log_my_products_tap_save_new_product,
                            err,
                            err
                        )
                        fragment.setProgressVisibility(View.VISIBLE)
                        val addProduct = AddProduct()
                        addProduct.name = fragment.itemName.text.toString().trim()
                        // An SKU equal to err is replaced by the table string held in empty. A
                        // missing description falls back to the trimmed product name.
                        addProduct.sku =
                            if (fragment.itemSku.text.toString().trim { it <= ' ' } == err) empty
                            else fragment.itemSku.text.toString().trim { it <= ' ' }

                        addProduct.description =
                            if (fragment.itemDescription.text.toString().trim { it <= ' ' } == err) fragment.itemName.text.toString()
                                .trim { it <= ' ' }
                            else fragment.itemDescription.text.toString().trim { it <= ' ' }

                        // The raw value is sent unchanged, with no unit conversion in this class.
                        addProduct.price = fragment.itemPrice.rawValue
                        addProduct.merchant_id = AppPreferences.getMerchantId()
                        // if there is no selected color set default color
                        if (fragment.selectedColor == err) {
                            fragment.selectedColor = defaultColor
                        }
                        addProduct.background_colour = fragment.selectedColor
                        addProduct.user_id = AppPreferences.getUserId().toLong()
                        addProduct.sessionKey = AppPreferences.getSessionKey()
                        // image_set is true whenever the stored image path differs from err.
                        addProduct.image_set = (AppPreferences.getProductImagePath() != err)

                        // A new client is built for each save, with its base URL taken from
                        // resources. The progress view was made visible before the request, and
                        // AddProductCallback receives the fragment so it can handle the result.
                        val aws_root_url = fragment.resources.getString(R.string.amazon_aws_url)
                        val addProductApiClient = ProductApiClient(aws_root_url)
                        addProductApiClient.addProduct(addProduct, AddProductCallback(fragment))
                    } else {
                        // Edit product API
                        fragment.logErrorDetails(
                            R.string.log_my_products_tap_edit_product,
                            err,
                            err
                        )
                        fragment.setProgressVisibility(View.VISIBLE)
                        val updateProduct = UpdateProduct()
                        // The update uses the fragment's productId. Apart from the fallback before
                        // the mode check, no colour fallback applies on this path.
                        updateProduct.item_id = fragment.productId
                        updateProduct.name = fragment.itemName.text.toString()
                        updateProduct.sku =
                            if (fragment.itemSku.text.toString().trim { it <= ' ' } == err) empty
                            else fragment.itemSku.text.toString().trim { it <= ' ' }

                        updateProduct.description =
                            if (fragment.itemDescription.text.toString().trim { it <= ' ' } == err) fragment.itemName.text.toString()
                                .trim { it <= ' ' }
                            else fragment.itemDescription.text.toString().trim { it <= ' ' }

                        updateProduct.price = fragment.itemPrice.rawValue
                        updateProduct.merchant_id = AppPreferences.getMerchantId()
                        updateProduct.background_colour = fragment.selectedColor
                        updateProduct.user_id = AppPreferences.getUserId().toLong()
                        updateProduct.sessionkey = AppPreferences.getSessionKey()

                        // If imageSource differs from the empty table string (ignoring case), the
                        // image has changed, so its URL is sent with image_set set to true.
                        if (!fragment.imageSource.equals(empty, ignoreCase = true)) {
                            // If image source has been changed add image source url to update product request
                            updateProduct.image_set = true
                            updateProduct.image_url = fragment.imageSource
                        } else {
                            // Otherwise image hasn't changed so either has no image or existing image
                            updateProduct.image_set = (AppPreferences.getProductImagePath() != err)
                        }

                        val aws_root_url = fragment.resources.getString(R.string.amazon_aws_url)
                        val updateProductApiClient = ProductApiClient(aws_root_url)
                        updateProductApiClient.updateProduct(updateProduct, UpdateProductCallback(fragment))
                    }
                }
            }
            // Every colour case follows the same three steps: store the table string, set this
            // button's selected drawable, and notify updateColorSelection. This listener never
            // changes the other buttons' drawables.
            4 -> {
                fragment.selectedColor = StringTable.get(28230)
                fragment.blueButton.setBackgroundResource(R.drawable.add_product_color_blue_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            5 -> {
                fragment.selectedColor = StringTable.get(28228)
                fragment.brownButton.setBackgroundResource(R.drawable.add_product_color_brown_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            6 -> {
                fragment.selectedColor = StringTable.get(28226)
                fragment.greenButton.setBackgroundResource(R.drawable.add_product_color_green_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            7 -> {
                fragment.selectedColor = StringTable.get(28224)
                fragment.greyButton.setBackgroundResource(R.drawable.add_product_color_grey_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            8 -> {
                fragment.selectedColor = StringTable.get(28222)
                fragment.lightBlueButton.setBackgroundResource(R.drawable.add_product_color_light_blue_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            9 -> {
                fragment.selectedColor = StringTable.get(28220)
                fragment.orangeButton.setBackgroundResource(R.drawable.add_product_color_orange_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            10 -> {
                fragment.selectedColor = StringTable.get(28218)
                fragment.pinkButton.setBackgroundResource(R.drawable.add_product_color_pink_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            11 -> {
                fragment.selectedColor = StringTable.get(28216)
                fragment.purpleButton.setBackgroundResource(R.drawable.add_product_color_purple_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
            else -> {
                // The fallback case reuses defaultColor rather than its own table entry, so it
                // always matches the colour used by the save fallbacks.
                fragment.selectedColor = defaultColor
                fragment.yellowButton.setBackgroundResource(R.drawable.add_product_color_yellow_selected)
                fragment.updateColorSelection(fragment.selectedColor)
            }
        }
    }


}
