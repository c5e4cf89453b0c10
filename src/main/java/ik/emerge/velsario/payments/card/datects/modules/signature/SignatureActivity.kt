package ik.emerge.velsario.payments.card.datects.modules.signature

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.SignatureActivityBinding
import app.strings2.StringTable
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.mvi.cleanarch.utils.isDeviceAutoRotateEnabled
import java.io.File
import java.io.FileOutputStream

/**
 * The card holder signs on the screen; the drawing is saved as a JPEG and its path handed back
 * to the card payment screen that launched this one.
 */
class SignatureActivity : SignatureActivityBase() {

    var binding: SignatureActivityBinding? = null
    private var cost: Long = 0
    private var transactionType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The signing area must not rotate and reset mid-signature.
        requestedOrientation = if (isDeviceAutoRotateEnabled()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature)
        setupToolbar(R.string.transaction_please_sign_below)
        // The keys are the ones DatectsCardPaymentActivity.launchSignature writes.
        transactionType = intent.getIntExtra(StringTable.a(16477), 0)
        cost = intent.getLongExtra(StringTable.a(16478), 0)
        binding?.title = formatAmountWithCurrency(cost)
        // Type 20 is a refund.
        binding?.subtitle = if (transactionType == 20)
            getString(R.string.signature_please_agree_the_payment_refund_message)
        else
            getString(R.string.signature_please_agree_the_payment_message)
        binding?.icon?.setOnClickListener { binding!!.signaturePad.cancelClearAnimation(); binding!!.signaturePad.clear(true) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_signature, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        showIKAlertTwoButtons(
            title = getString(R.string.dialog_cancel_payment_title),
            message = getString(R.string.txt_want_to_cancel_trx),
            strPositiveText = getString(R.string.msg_cancel),
            positivePressAction = {
                setResult(Activity.RESULT_CANCELED, null)
                finish()
            },
            strNegativeText = getString(R.string.btn_back),
            negativePressAction = { },
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_signature_save) return super.onOptionsItemSelected(item)
        // A failed save keeps the screen open with a toast instead of returning a result.
        try {
            setResult(Activity.RESULT_OK, Intent().putExtra(StringTable.a(16473), saveSignature()))
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(getString(R.string.error_failed_save), Toast.LENGTH_SHORT)
        }
        return true
    }

    private fun saveSignature(): String {
        val pad = binding!!.signaturePad
        pad.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(pad.drawingCache)
        val dir = File(applicationContext.getExternalFilesDir(null).toString() + StringTable.a(57385))
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, System.currentTimeMillis().toString() + StringTable.a(57386))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.path
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
