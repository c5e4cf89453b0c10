/*
 * Shows a picture, whose URI string arrives as an intent extra, in an oval crop view, and saves
 * the user's crop as a JPEG whose path is then stored in AppPreferences. onCreate sets up the
 * binding and action bar, then loadImage decodes the URI into a 500x500 thumbnail, reads the EXIF
 * orientation from a second stream and rotates the view to match. Load failures become toasts that
 * are also passed to presenter. The options menu saves the crop, rotates it by 90 degrees or
 * finishes. binding is set in onCreate and cleared in onDestroy, and the menu handlers dereference
 * it with !!.
 */
package ik.emerge.velsario.manage.imagecropper

import app.analytics.AlertsService
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import base.BaseImageCropperActivity
import app.binding.MyProductsImageCropperBinding
import com.canhub.cropper.CropImageView
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.showToastMessage
import app.connector.AppPreferences
import app.strings2.StringTable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class IKImageCropperActivity : BaseImageCropperActivity() {
    private var binding: MyProductsImageCropperBinding? = null

    @Inject
    lateinit var presenter: AlertsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.my_products_image_cropper)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.crop_photo)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
        try {
            loadImage()
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first to
            // get its own message; in the other order this branch could never be reached.
            showToastMessage(getString(R.string.analytics_image_not_found), Toast.LENGTH_LONG, presenter, StringTable.get(22236).lowercase(Locale.ROOT).replace(StringTable.get(22240), StringTable.get(22241)))
            e.printStackTrace()
        } catch (e: IOException) {
            showToastMessage(getString(R.string.analytics_image_not_loaded), Toast.LENGTH_LONG, presenter, StringTable.get(22236).lowercase(Locale.ROOT).replace(StringTable.get(22238), StringTable.get(22239)))
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.crop_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @Throws(IOException::class)
    private fun loadImage() {
        // A missing extra falls back to a StringTable default, and a blank value ends at the short
        // toast in the else branch instead of any decoding.
        val fileUri = intent.getStringExtra(StringTable.get(22227)) ?: StringTable.get(22228)
        if (!fileUri.isBlank()) {
            val finalBitmap: Bitmap = if (fileUri.contains(StringTable.get(22229))) {
                val uri = fileUri.toUri()
                val originalBitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                // decodeStream returns null for data it cannot decode, which becomes an
                // IOException and so the "not loaded" toast. extractThumbnail scales and
                // centre-crops, so a 4000x3000 photo becomes 500x500 with its left and right edges
                // trimmed.
                ThumbnailUtils.extractThumbnail(originalBitmap ?: throw IOException(), 500, 500)
            } else {
                val uri = fileUri.toUri()
                val originalBitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                ThumbnailUtils.extractThumbnail(originalBitmap ?: throw IOException(), 500, 500)
            }
            // A fresh stream is needed because decoding used up the first one, and use closes it
            // afterwards. If openInputStream returns null, the view is never given the bitmap.
            contentResolver.openInputStream(fileUri.toUri())?.use { inputStream ->
                val exifInterface = ExifInterface(inputStream)
                // -1 is returned when the tag is absent; it matches no branch below, so the image
                // stays as decoded, as it also does for normal orientation.
                val orientation = exifInterface.getAttributeInt(StringTable.get(22231), -1)
                binding!!.imageCropper.apply {
                    guidelines = CropImageView.Guidelines.ON
                    cropShape = CropImageView.CropShape.OVAL
                    setImageBitmap(finalBitmap)
                    // Turn the image upright according to its EXIF orientation
                    when (orientation) {
                        // The rotation is applied after setImageBitmap so that it acts on the
                        // loaded image. The thumbnail carries no EXIF data, which is why the
                        // orientation comes from the original stream.
                        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(90)
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(180)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(270)
                    }
                }
            }
        } else {
            showToastMessage(StringTable.get(22232), Toast.LENGTH_SHORT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isNotNull(binding)) binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        } else if (id == R.id.action_crop_save) {
            val cp = getExternalFilesDir(null)?.absolutePath
            try {
                // A random UUID name gives every save a new file, so earlier crops are never
                // overwritten.
                val file = File(cp, "${UUID.randomUUID()}${StringTable.get(22244)}")
                val ouputStream = FileOutputStream(file)
                val bitmap = binding!!.imageCropper.getCroppedImage()
                // JPEG quality is 85 on the 0 to 100 scale.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 85, ouputStream)
                ouputStream.close()
                // The stored path is how the saved crop is handed on once this screen finishes.
                AppPreferences.setCroppedImagePath(file.path)
                showToastMessage(StringTable.get(22245), Toast.LENGTH_LONG)
                finish()
            } catch (e: IOException) {
                showToastMessage(StringTable.get(22246), Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.action_rotate) {
            // Each tap adds a further 90 degrees, so four taps bring the image back to where it
            // started.
            binding!!.imageCropper.rotateImage(90)
        }
        return super.onOptionsItemSelected(item)
    }
}
