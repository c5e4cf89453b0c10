/*
 * Shows the terms-updated layout in a dialog that closes only through its proceed button, and
 * reports that tap through one callback. Each public method reaches the wrapped Dialog through a
 * null check, so after close() clears the fields they return null or false and do nothing, while
 * getUiBinder throws. close() runs when a caller invokes it or when the observed owner reaches
 * onDestroy.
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
import ik.emerge.velsario.databinding.ActivityTermsUpdatedBinding
import ik.emerge.velsario.mvi.cleanarch.utils.getInflatableView
import java.io.Closeable

/**
 * Wraps a non-cancelable, untitled, centred Dialog and ties its teardown to the lifecycle of the
 * activity that shows it.
 */
class IKAcceptTermsDialog : DefaultLifecycleObserver, Closeable {

    private var dialog: Dialog?
    private var _binding: ActivityTermsUpdatedBinding?
    private val binding: ActivityTermsUpdatedBinding
        get() {
            // Throws NullPointerException once close() has cleared _binding, so getUiBinder works
            // only between construction and close.
            return _binding!!
        }

    fun getUiBinder(): ActivityTermsUpdatedBinding {
        return binding
    }

    init {
        // Kotlin runs this block before the secondary constructor's body, so both fields start
        // null and the constructor then assigns them.
        dialog = null
        _binding = null
    }

    constructor(context: Context, onClick: () -> Unit) {
        // dialog style resource
        this.dialog = Dialog(context, R.style.DialogTheme)
        this._binding = context.getInflatableView(R.layout.activity_terms_updated)
        binding.btnTermsAcceptedProceed.setOnClickListener {
            // Dismissing first means the callback runs after this dialog has already been asked to
            // close.
            this.dismiss()
            onClick()
        }
        dialog?.apply {
            setCancelable(false)
            // Android requires window features to be requested before setContentView, which is why
            // this step comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.CENTER)
            }

            setContentView(binding.root)
        }
        // Registered on the activity that shows the dialog (the process owner when the context
        // has no lifecycle), so onDestroy below closes and unregisters it when that is destroyed.
        ((context as? LifecycleOwner) ?: ProcessLifecycleOwner.get()).lifecycle.addObserver(this)
    }

    fun isShowing(): Boolean {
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
            // Skips the call when the dialog is not on screen; the returned Unit? is null only
            // when the dialog field is already null.
            if (isShowing())
                it.dismiss()
        }
    }

    fun show() {
        if (!isShowing()) {
            dialog?.let {
                // Reached only when the dialog is not showing, so a dialog that is already visible
                // is not shown a second time.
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
            // dismiss() reads the dialog field, so it has to run before the field is set to null.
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
        // Removing the observer after close() stops the owner's lifecycle from keeping a reference
        // to this closed instance.
        owner.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // This override and the ones after it only call the interface defaults, which are empty,
        // so onDestroy is the only lifecycle event that does anything.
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
