/*
 * Dialog built through its Builder, which copies icon, message, duration, auto-dismiss, title,
 * cancelable and dismiss listener into the dialog. The icon_dialog layout is inflated again on
 * every show and filled from those fields. When a positive duration is set and auto-dismiss is on,
 * show posts a delayed dismiss on the main thread. Callers should use Builder.build or create,
 * since the settings are private and have no other setter.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ik.emerge.velsario.databinding.IconDialogBinding

/**
 * The icon dialog the screens show while work runs (please wait, insert reader) or to confirm a
 * step (receipt sent, product added). It shows the icon_dialog layout: the icon, else the
 * progress image, and the message. With a duration it closes itself that long after it shows.
 */
class ProgressDialogHolder(context: Context) : Dialog(context) {
    private var iconRes = 0
    private var message: String? = null
    private var duration = 0L
    private var autoDismiss = true

    override fun show() {
        // The layout is inflated again on every show, so a dialog shown a second time is rebuilt
        // from its stored fields.
        val binding = IconDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An icon of 0 means none: the progress image stays visible and the icon view is hidden.
        if (iconRes != 0) {
            binding.iconDialogImage.setImageResource(iconRes)
            binding.iconDialogProgressImage.visibility = View.GONE
        } else {
            binding.iconDialogImage.visibility = View.GONE
        }
        binding.iconDialogText.apply {
            text = message
            // A null or empty message hides the text view instead of leaving an empty gap.
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        super.show()
        if (duration > 0 && autoDismiss) {
            // The timer starts after super.show; isShowing is checked so a dialog already closed
            // by the user is left alone.
            Handler(Looper.getMainLooper()).postDelayed({ if (isShowing) dismiss() }, duration)
        }
    }

    class Builder(private val context: Context) {
        @DrawableRes private var icon = 0
        @StringRes private var title = 0
        private var message: String? = null
        private var duration = 0L
        private var autoDismiss = true
        private var cancelable = true
        private var dismissListener: DialogInterface.OnDismissListener? = null

        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun setTitleRes(@StringRes title: Int) = apply { this.title = title }

        fun setMessage(message: String?) = apply { this.message = message }

        /** How long, in milliseconds, the dialog stays before it closes itself. */
        fun setDuration(duration: Int) = apply { this.duration = duration.toLong() }

        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) = apply { dismissListener = listener }

        fun build(): ProgressDialogHolder =
            ProgressDialogHolder(context).also {
                it.iconRes = icon
                it.message = message
                it.duration = duration
                it.autoDismiss = autoDismiss
                // A title of 0 is skipped, so the dialog keeps its default title.
                if (title != 0) it.setTitle(title)
                it.setCancelable(cancelable)
                it.setOnDismissListener(dismissListener)
            }

        /**
         * Same as build; both return a new dialog on each call.
         */
        fun create(): ProgressDialogHolder = build()
    }
}
