/*
 * Shows a drawing overlay where the customer signs for a card payment, with the amount and an
 * agreement message taken from the launching Intent. Choosing the save menu item renders the
 * overlay to a JPEG under the app's external files directory and finishes with RESULT_OK, passing
 * the file path back as an extra. Pressing back asks for confirmation first and finishes with
 * RESULT_CANCELED only if the user confirms. saveSignature reads the binding set up in onCreate,
 * so it can only run after onCreate.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.signature

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ActivitySignatureBinding
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.isDeviceAutoRotateEnabled
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast

import java.io.File
import java.io.FileOutputStream

import app.strings2.StringTable

@AndroidEntryPoint
class SignatureActivity : IKBaseActivity() {

    private var _binding: ActivitySignatureBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: ActivitySignatureBinding get() = _binding!!
    private var cost: Long = 0
    private var transactionType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With auto-rotate on the screen is locked to landscape, otherwise to portrait, so the
        // orientation stays fixed while signing.
        requestedOrientation = when (isDeviceAutoRotateEnabled(this)) {
            true -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_signature)
        setupActionBar(R.string.transaction_please_sign_below)

        //Get the intent cost
        cost = intent.getLongExtra(StringTable.a(57390), 0)
        // Missing extras default to 0, so an absent cost shows a zero amount.
        transactionType = intent.getIntExtra(StringTable.a(57391), 0)

        //Set the binding values
        binding.amount = getFormattedTransactionAmount(this, cost)
        // A transaction type of 20 selects the refund wording; any other value, including the
        // default 0, gets the payment wording.
        binding.agreementMessage =
            if (transactionType == 20)
                getString(R.string.signature_please_agree_the_payment_refund_message)
            else
                getString(R.string.signature_please_agree_the_payment_message)

        //Add listeners
        binding.signatureButtonRefresh.setOnClickListener {
            binding.signatureGestureOverlay.cancelClearAnimation()
            binding.signatureGestureOverlay.clear(true)
        }
    }

    //Create the menu for the activity
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //Inflate the menu
        getMenuInflater().inflate(R.menu.menu_signature, menu)
        //Return the super menu creation
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // The second button's action is empty, so choosing it keeps the user on the signature
        // screen.
        showIKAlertTwoButtons(
            title = getString(R.string.dialog_cancel_payment_title),
            message = StringTable.a(57389),
            firstButtonText = getString(R.string.msg_cancel),
            firstButtonAction = {
                setResult(Activity.RESULT_CANCELED, null)
                finish()
            },
            secondButtonText = getString(R.string.btn_back),
            secondButtonAction = { },
            withAnimation = false
        )
    }

    //Handle option selection for the menu item
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false

        //Check the item
        if (item.getItemId() == R.id.menu_signature_save) {
            // Any failure while saving is caught and reported with a toast, and the activity stays
            // open so the user can try again; the item still counts as handled.
            try {
                //Get the filename, and add it to the intent, and make the signature the result
                val intent = Intent().apply {
                    // The !! turns a null path into an exception, which the catch below reports.
                    putExtra(StringTable.a(57394), saveSignature()!!)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()

            } catch (e: Exception) {
                e.printStackTrace()
                showNormalToast(this, getString(R.string.error_failed_save), 0, tracker, screenName)
            }

            //Set the menu to be handled
            handled = true

        } else {
            //Set the super class to be handled
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }

    /**
     * Copies the overlay's drawing cache into a new bitmap and writes it as a JPEG at quality 100,
     * returning the file's path. Exceptions are logged and rethrown so onOptionsItemSelected can
     * show the error toast.
     */
    @Throws(Exception::class)
    fun saveSignature(): String? {
        try {
            //Enable drawing cache
            binding.signatureGestureOverlay.setDrawingCacheEnabled(true)

            //Get a bitmap of the signature
            val bm = Bitmap.createBitmap(binding.signatureGestureOverlay.getDrawingCache())

            //Get the temporary file path
            val filename = getTempFileString()

            //Create the file and save the file
            val file = File(filename!!)
            file.createNewFile()
            val fos = FileOutputStream(file)
            bm!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            return filename

        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Builds a path in a subfolder of the external files directory and creates that folder if it
     * does not exist. The file name is the current time in milliseconds plus a fixed suffix. Only
     * the path is returned; saveSignature creates the file.
     */
    @Throws(Exception::class)
    private fun getTempFileString(): String? {
        val tempDir: File?
        try {
            tempDir = File(getApplicationContext().getExternalFilesDir(null).toString() + StringTable.a(57385))

            //Check if the folder exists, if not, create it
            if (!tempDir.exists()) {
                tempDir.mkdirs()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            throw e
        }

        return File(tempDir, System.currentTimeMillis().toString() + StringTable.a(57386)).getPath()
    }

    /**
     * These three fields are set to null, and the Intent keys read and written in this class come
     * from StringTable.a calls rather than from them.
     */
    companion object {
        @JvmField
        val EXTRA_COST: String? = null
        @JvmField
        val EXTRA_TRANSACTION_TYPE: String? = null
        @JvmField
        val EXTRA_SIGNATURE: String? = null

        init {
            StringTable.a(SignatureActivity::class.java, 720)
        }
    }
}
