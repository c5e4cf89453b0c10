/*
 * Builds a bottom-aligned, title-less AlertDialog with a transparent window from an inflated
 * layout, and passes show, hide, cancel and dismiss through to it. The constructor callback runs
 * through the dismiss listener, so it fires on every dismissal, including a tap on the message
 * text, a cancel, or close while the dialog is showing. After close both references are null, so
 * every method does nothing and isShowing returns false.
 */
package ik.emerge.velsario.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import androidx.appcompat.app.AlertDialog
import app.binding.DialogEnableTopBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateBinding
import java.io.Closeable

class EnableTopDialog(
    private val context: Context,
    cancelable: Boolean = true,
    callback: () -> Unit,

    ) : Closeable {

    private var dialog: AlertDialog? = null
    private var binding: DialogEnableTopBinding? = null

    init {
        val builder =
            AlertDialog.Builder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
        binding = context.inflateBinding(R.layout.dialog_enable_top) as DialogEnableTopBinding
        binding!!.messageText.setOnClickListener {
            dismiss()
        }
        builder.setView(binding!!.root)
        dialog = builder.create().apply {
            setCancelable(cancelable)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
            setOnDismissListener { callback() }
        }
    }

    fun cancel() = dialog?.cancel()

    fun dismiss() = dialog?.dismiss()

    override fun close() {
        // Dismisses only while showing, so close on a hidden dialog does not fire the callback.
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
            dialog = null
        }
        binding?.run {
            binding = null
        }
    }

    fun hide() = dialog?.hide()

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }


    /**
     * The isShowing guard makes a second call while the dialog is visible do nothing.
     */
    fun show() {
        if (!isShowing()) {
            dialog?.show()

        }
    }
}
