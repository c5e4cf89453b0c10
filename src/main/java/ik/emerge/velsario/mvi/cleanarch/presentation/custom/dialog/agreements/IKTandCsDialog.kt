/*
 * Shows the agreements in a vertical RecyclerView inside a non-cancelable, untitled dialog, with
 * accept and decline buttons wired to the caller's callbacks. Neither button dismisses the dialog
 * here. Accept makes llProgressbar visible and calls onAccept, while decline hands the agreements
 * list to onDecline, so the caller decides when to dismiss or close. The accept button starts
 * disabled, and getUiBinder is the only way outside code can reach it. When the owner reaches
 * onDestroy, the dialog is closed and the observer is removed.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.agreements

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ActivityTermsDialogBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.Agreement
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.AgreementAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.getInflatableView
import java.io.Closeable

class IKTandCsDialog : DefaultLifecycleObserver, Closeable {

    private var dialog: Dialog?

    private var _binding: ActivityTermsDialogBinding?
    private val binding: ActivityTermsDialogBinding
        get() {
            // Throws NullPointerException after close() has set _binding to null.
            return _binding!!
        }
    fun getUiBinder(): ActivityTermsDialogBinding {
        return binding
    }

    init {
        dialog = null
        // Kotlin runs this before the constructor body, giving both fields null until they are
        // assigned below.
        _binding = null
    }

    constructor(
        context: Context,
        agreements: ArrayList<Agreement>,
        observer: AgreementAdapter.Observer,
        onDecline: (ArrayList<Agreement>) -> Unit,
        onAccept: () -> Unit
    ) {

        // dialog style resource
        this.dialog = Dialog(context, R.style.DialogTheme)
        this._binding = context.getInflatableView(R.layout.activity_terms_dialog)
        // The local copy shadows the property, so the click lambdas capture this binding object
        // itself; after close() they still reach it instead of throwing through the getter.
        val binding = this.binding
        binding.lvTermsAndConditions.apply {
            // Inside apply, this.context is the RecyclerView's own context, not the constructor
            // parameter.
            layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            val termsAndConditionsAdapter =
                AgreementAdapter(observer)
            // The items are loaded before the adapter is attached, so the list has its content
            // when it first lays out.
            termsAndConditionsAdapter.addItemToList(agreements)
            adapter = termsAndConditionsAdapter
        }
        // Nothing in this class enables the button again; only code holding the binding from
        // getUiBinder can enable it.
        binding.btnTermsAccept.isEnabled = false
        binding.btnTermsAccept.setOnClickListener {
            // The progress layout is shown before onAccept runs, and nothing in this class hides
            // it again.
            binding.llProgressbar.visibility = View.VISIBLE
            onAccept()
        }
        binding.btnTermsDecline.setOnClickListener {
            // Passes the list exactly as it was given to the constructor; it is not read back from
            // the adapter.
            onDecline(agreements)
        }
        dialog?.apply {
            setCancelable(false)
            // This must come before setContentView, because Android rejects window feature
            // requests made after content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.CENTER)
            }

            setContentView(binding.root)
        }
        // Ties cleanup to the destruction of the activity that shows the dialog, falling back
        // to the process owner when the context has no lifecycle.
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
            // The guard skips the dismiss call on a dialog that is not showing; the result is null
            // once the dialog has been closed.
            if (isShowing())
                it.dismiss()
        }
    }

    fun show() {
        if (!isShowing()) {
            // Runs only when the dialog is not showing, so calling show() twice leaves one visible
            // dialog.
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
            // dismiss() depends on the dialog field, so the field can only be cleared after it
            // returns.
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
        // Dropping the observer after closing keeps the owner's lifecycle from calling into an
        // instance whose fields are already null.
        owner.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // This and the following overrides only forward to the empty interface defaults.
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
