/*
 * Shows a title-less dialog that the user cannot cancel, and the caller sets its title, message,
 * progress bar and icon while it is open. setProgressVisible switches between the progress view
 * and the icon view. dismiss closes the dialog either at once or two seconds later on the
 * lifecycle scope given to the constructor.
 */
package ik.emerge.velsario.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.NfcTestDialogBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateBinding
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import java.io.Closeable
import kotlinx.coroutines.launch

class NFCTestDialog(private val context: Context,private val scope:LifecycleCoroutineScope)  : Closeable {

    private var dialog: AlertDialog? = null
    private var binding: NfcTestDialogBinding? = null

    init {
        val builder = AlertDialog.Builder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
        binding = context.inflateBinding(R.layout.dialog_test_nfc) as NfcTestDialogBinding
        // Sets the scale for values later passed to setProgress.
        binding!!.progressBar.max = 30
        builder.setView(binding!!.root)
        dialog = builder.create().apply {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun cancel() = dialog?.cancel()

    fun dismiss(delayed:Boolean = false) {
        if (!delayed){
            dialog?.dismiss()
        }else{
            // The delayed dismiss is cancelled along with the lifecycle scope. It reads the field
            // after 2000 ms, so it does nothing if close ran first.
            scope.launch {
                kotlinx.coroutines.delay(2000)
                dialog?.dismiss()
            }
        }

    }
    fun setProgressVisible(showIcon: Boolean){
        // True shows only the icon, and false shows the progress bar and message. INVISIBLE keeps
        // the hidden views' space in the layout.
        if (showIcon){
            binding!!.progressBar.visibility = View.INVISIBLE
            binding!!.messageView.visibility = View.INVISIBLE
            binding!!.icon.visibility = View.VISIBLE

        }else{
            binding!!.progressBar.visibility = View.VISIBLE
            binding!!.messageView.visibility = View.VISIBLE
            binding!!.icon.visibility = View.INVISIBLE
        }
    }

    override fun close() {
        // Only drops the references and does not dismiss. Afterwards the binding setters throw
        // NullPointerException and the dialog methods do nothing.
        dialog?.run {
            dialog = null
        }
        binding?.run {
            binding = null
        }
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun setIconResource(resId: Int) {
        binding!!.icon.setImageDrawableRes(resId)
    }

    fun setOnDismissListener(callback:()->Unit){
        // Replaces any listener set earlier, because the dialog keeps only one dismiss listener.
        dialog?.setOnDismissListener { callback() }
    }

    fun show() = dialog?.show()

    fun setTitleRes(titleRes:Int) {
        binding!!.titleView.text = context.getString(titleRes)
    }

    fun setProgress(progress: Float) {
        binding!!.progressBar.progress = progress
    }

    fun setMessage(message: String) {
        binding!!.messageView.text = message
    }


}
