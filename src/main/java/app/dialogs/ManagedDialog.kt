/*
 * Holds an optional Dialog and its view binding, and wraps the common Dialog calls so they do
 * nothing when no dialog is set. Subclasses assign dialog and helper in their init, then call
 * attachView; close() dismisses the dialog and drops both references. When an owner's ON_CREATE
 * reaches it, it also joins the process lifecycle, and on ON_DESTROY it closes itself and leaves
 * that lifecycle.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.Closeable

open class ManagedDialog : DefaultLifecycleObserver, Closeable {
    var dialog: Dialog? = null
    var helper: androidx.viewbinding.ViewBinding? = null

    open fun dismissDialog(): Unit? {
        return dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    open fun viewBinding(): androidx.viewbinding.ViewBinding? {
        return helper
    }

    open fun cancelDialog(): Unit? {
        return dialog?.cancel()
    }

    open fun hideDialog(): Unit? {
        return dialog?.hide()
    }

    open fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener): Unit? {
        return dialog?.setOnDismissListener(listener)
    }

    fun attachView(view: View) {
        // Must run after dialog is assigned. setCancelable(false) stops back presses and outside
        // touches from dismissing it. requestWindowFeature comes before setContentView because
        // Android rejects window features requested after content is added.
        dialog.apply {
            this?.run {
                setCancelable(false)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.run {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setGravity(Gravity.CENTER)
                }
                setContentView(view)
            }
        }
    }

    open fun reshow() {
        if (!isShowing()) {
            dialog?.dismiss()
            dialog?.show()
        }
    }

    override fun close() {
        dialog?.run {
            dismissDialog()
            dialog = null
        }
        helper?.run {
            helper = null
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        close()
        // Closing before unregistering means a destroyed owner leaves no dialog window or binding
        // referenced.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
