/*
 * Shows the decline-confirmation layout in a dialog that back presses and outside taps cannot
 * cancel. It has two buttons, and each one dismisses the dialog and then runs its own callback,
 * onProceed or onCancel. Every public method goes through a null check on the wrapped Dialog, so
 * after close() they do nothing, but getUiBinder throws. When the observed owner reaches
 * onDestroy, it closes the instance and stops observing it.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.agreements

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
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.DialogTermsDeclineBinding
import ik.emerge.velsario.mvi.cleanarch.utils.getInflatableView
import java.io.Closeable

class IKDeclineTermsDialog : DefaultLifecycleObserver, Closeable {

    private var dialog: Dialog?
    private var _binding: DialogTermsDeclineBinding?
    private val binding: DialogTermsDeclineBinding
        get() {
            // The !! turns any read made after close() into a NullPointerException instead of a
            // null result.
            return _binding!!
        }

    fun getUiBinder(): DialogTermsDeclineBinding {
        return binding
    }

    init {
        dialog = null
        // Kotlin runs this block before the constructor body, so both properties hold null until
        // the constructor replaces them.
        _binding = null
    }

    constructor(
        context: Context,
        onProceed: () -> Unit,
        onCancel: () -> Unit
    ) {
        // dialog style resource
        this.dialog = Dialog(context, R.style.DialogTheme)
        this._binding = context.getInflatableView(R.layout.dialog_terms_decline)
        binding.btnTermsDeclineProceed.setOnClickListener {
            // Both handlers dismiss before calling back, so the dialog is asked to close whichever
            // button is tapped.
            this.dismiss()
            onProceed()
        }
        binding.btnTermsCancelDecline.setOnClickListener {
            this.dismiss()
            onCancel()
        }
        dialog?.apply {
            setCancelable(false)
            // Must come before setContentView below, because Android throws if a window feature is
            // requested after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.CENTER)
            }

            setContentView(binding.root)
        }
        // Observing the context's owner (or the process owner when there is none) keeps this
        // instance alive until that owner is destroyed, when onDestroy closes and unregisters it.
        ((context as? LifecycleOwner) ?: ProcessLifecycleOwner.get()).lifecycle.addObserver(this)
    }

    fun isShowing(): Boolean {
        // A closed instance reports false here because its dialog field is null.
        return dialog?.isShowing ?: false
    }

    fun cancel(): Unit? {
        return dialog?.cancel()
    }

    fun hide(): Unit? {
        return dialog?.hide()
    }

    fun dismiss(): Unit? {
        return dialog?.let {
            // Calling dismiss on a dialog that is not showing is skipped; the result is null only
            // after close().
            if (isShowing())
                it.dismiss()
        }
    }

    fun show() {
        // Does nothing while the dialog is visible or after close() has cleared it.
        if (!isShowing()) {
            dialog?.let {
                it.dismiss()
                it.show()
            }
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): Unit? {
        return dialog?.setOnDismissListener(listener)
    }

    override fun close() {
        dialog?.let {
            // The order matters: dismiss() looks up the dialog field, so clearing the field first
            // would leave the window on screen.
            this.dismiss()
            dialog = null
        }
        _binding?.let {
            _binding = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        close()
        // Unregistering here means a later destroy event on the same owner no longer reaches this
        // closed instance.
        owner.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Like the other pass-through overrides below, this only calls the empty interface
        // default.
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

}
