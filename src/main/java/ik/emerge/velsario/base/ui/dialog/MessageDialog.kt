/*
 * Shows a centered, title-less dialog with a close button and an action button, and both buttons
 * end in dismiss. The lifecycle observer registered in init handles cleanup: onDestroy calls
 * close, which dismisses the dialog and drops both the dialog and the binding. After that, later
 * calls do nothing, except getBinding, which throws.
 */
package ik.emerge.velsario.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding.MessageDialogBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateViewBinding
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps a themed Dialog and observes the lifecycle of the activity that shows it (or the process
 * lifecycle, for a context with none), so it closes itself when that lifecycle is destroyed.
 */
class MessageDialog(
    context: Context,
    cancelable: Boolean = true, action:()->Unit,
) : DefaultLifecycleObserver, Closeable {

    private var dialog: Dialog? = null
    private var binding: MessageDialogBinding? = null


    init {
        dialog = Dialog(
            context,
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
        binding = context.inflateViewBinding(R.layout.message_dialog)
        binding!!.closeButton.setOnClickListener{
            dismiss()
        }
        // The action runs before dismiss, so the dialog is still showing while the action runs.
        binding!!.actionButton.setOnClickListener {
            action.invoke()
            dismiss()
        }
        dialog?.apply {
            setCancelable(cancelable)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.CENTER)
            setContentView(binding!!.root)

        }
        ((context as? LifecycleOwner) ?: ProcessLifecycleOwner.get()).lifecycle.addObserver(this)
    }


    fun cancel() = dialog?.cancel()

    /**
     * Inside run, dismiss resolves to the Dialog's own method, and the result is null once close
     * has cleared the field.
     */
    fun dismiss(): Unit? = dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }

    override fun close() {
        // This removes the observer only from the process lifecycle; when it was added to an
        // activity's lifecycle, onDestroy removes it from that owner after calling close.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        dialog?.run {
            // The call is qualified so the wrapper's dismiss, which checks isShowing first, runs
            // instead of the Dialog's.
            this@MessageDialog.dismiss()
            dialog = null
        }
        binding?.run {
            binding = null
        }
    }

    fun getBinding() = binding!!

    fun hide() = dialog?.hide()

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) = dialog?.setOnDismissListener(listener)

    fun showDialog() {
        if (!isShowing()) {
            dialog?.dismiss()
            dialog?.show()
        }
    }



    /**
     * Shows the dialog if it is hidden and always starts a timer, so showFor(3000) dismisses it
     * about three seconds later even if it was already visible. The scope is not tied to a
     * lifecycle, but the field is read when the delay ends, so after close the timer does nothing.
     */
    fun showFor(duration: Long) {
        if (!isShowing()) {
            dialog?.dismiss()
            dialog?.show()
        }
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            delay(duration)
            dialog?.dismiss()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        close()
        owner.lifecycle.removeObserver(this)
    }
}
