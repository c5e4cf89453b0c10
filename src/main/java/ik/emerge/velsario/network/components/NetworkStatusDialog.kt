/*
 * Shows a connectivity status popup built from an inflated layout, whose exit, action and SIM
 * buttons each dismiss it before doing anything else. The action button picks its path from the
 * label it currently shows. If the label equals R.string.ok it runs onNext, otherwise it launches
 * an activity, so whoever fills the binding through getUiBinder decides which path runs. The
 * instance observes the process lifecycle and dismisses the dialog on pause. close() nulls the
 * dialog, after which every wrapper call does nothing.
 */
package ik.emerge.velsario.network.components

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ConnectivityStatusLayoutBinding
import ik.emerge.velsario.mvi.cleanarch.utils.getInflatableView
import java.io.Closeable
import app.strings2.StringTable

/**
 * Wraps a Dialog and observes the process lifecycle, so it dismisses when the app goes to the
 * background and releases itself when the owning screen, if the context is a LifecycleOwner, is destroyed.
 */
class NetworkStatusDialog(
    context: Context,
    cancelable: Boolean = true,
    onNext: () -> Unit
) : DefaultLifecycleObserver, Closeable {
    private var dialog: Dialog? = Dialog(context, R.style.DialogTheme)
    private var _binding: ConnectivityStatusLayoutBinding? = null
    /**
     * Throws if read while _binding is null; init assigns it first, so it is set from construction
     * until the instance is dropped.
     */
    private val binding: ConnectivityStatusLayoutBinding get() = _binding!!
    fun getUiBinder(): ConnectivityStatusLayoutBinding = binding

    init {
        _binding = context.getInflatableView(R.layout.connectivity_status_layout)

        binding.btnExit.setOnClickListener {
            dismiss()
        }
        binding.btnAction.setOnClickListener {
            dismiss()
            // Compares the text shown right now: a match with R.string.ok runs onNext, and any
            // other label starts an activity for the table action.
            when (binding.btnAction.text) {
                context.getString(R.string.ok) -> {

                    onNext.invoke()
                }
                else -> {
                    context.startActivity(Intent(StringTable.get(64306)))
                }
            }
        }
        binding.txtAdjustSim.setOnClickListener {
            dismiss()
            context.startActivity(
                Intent().also {
                    // NEW_TASK lets the activity start even when the context is not an activity.
                    it.flags = FLAG_ACTIVITY_NEW_TASK
                    it.action = StringTable.get(64309)
                }
            )
        }

        dialog?.let { dialog ->
            dialog.setCancelable(cancelable)
            // requestWindowFeature must run before setContentView, or Android throws, so this
            // order is required.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(binding.root)
        }

        // Registered for the whole process. close() removes it, and the owning screen's destroy calls close().
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // Ties release to the screen's destroy only when the context is a LifecycleOwner;
            // otherwise the caller must call close.
            override fun onDestroy(owner: LifecycleOwner) {
                close()
            }
        })

    }

    /**
     * False once close has cleared the dialog.
     */
    val isShowing get() = dialog?.isShowing ?: false
    fun cancel() = dialog?.cancel()
    fun hide() = dialog?.hide()

    fun dismiss() = dialog?.run {
        // Reads the outer isShowing, so dismissing a dialog that is not visible does nothing.
        if (this@NetworkStatusDialog.isShowing) {
            dismiss()
        }
    }

    fun show() {
        if (isShowing.not()) {
            dialog?.dismiss()
            dialog?.show()
        }
    }

    override fun close() {
        // Every later call goes through the now-null dialog, so show, hide, cancel and dismiss
        // become no-ops.
        dialog?.let { dialog = null }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     * Process pause follows the app leaving the foreground, so the popup is dismissed then.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        close()
    }
}
