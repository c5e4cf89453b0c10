/*
 * Wraps a themed Android Dialog around one inflated layout with an optional title, an optional
 * description and up to two buttons. The constructor fills in or hides the text views. The caller
 * then picks one of the three builder methods, which configures the buttons, attaches the view and
 * applies cancelability. Each builder returns the Dialog without showing it, so the caller must
 * call show() on it.
 */
package ik.emerge.velsario.helper.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import ik.emerge.velsario.R
import app.strings2.StringTable

class CustomDialog(
    val context: Context,
    val title: String? = StringTable.decode(6317),
    val description: String? = StringTable.decode(6317),
    private val cancelable: Boolean? = false
) {
    /**
     * Inflated with no parent, so the view is owned only by this object until a builder hands it
     * to the dialog.
     */
    private val view =
        LayoutInflater.from(context).inflate(R.layout.dialog, null, false)

    val dialog = Dialog(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)

    /**
     * A null or empty title or description hides its text view entirely rather than leaving a
     * blank gap.
     */
    init {
        val titleTextView = view.findViewById<AppCompatTextView>(R.id.tv_dialog_title)!!
        if (title.isNullOrEmpty()) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.text = title
        }
        val descTextView = view.findViewById<AppCompatTextView>(R.id.tv_dialog_description)!!
        if (description.isNullOrEmpty()) {
            descTextView.visibility = View.GONE
        } else {
            descTextView.text = description
        }
    }

    /**
     * Safe to call repeatedly, since it only dismisses when the dialog is currently on screen.
     */
    fun dismissIfShowing() {
        if (dialog.isNotNull()) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Hides both buttons, giving a dialog with text only, which is closed by cancel or by
     * dismissIfShowing.
     */
    fun prepareDialog(): Dialog {
        view.findViewById<MaterialButton>(R.id.btn_dialog_accept)!!.apply {
            visibility = View.GONE
        }
        view.findViewById<MaterialButton>(R.id.btn_dialog_decline)!!.apply {
            visibility = View.GONE
        }
        dialog.setContentView(view)
        // The window background is made transparent so only the layout's own drawing is visible
        // around the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A null value skips setCancelable, leaving the Dialog's default; the constructor default
        // of false blocks back-press and outside-touch closing.
        cancelable?.let {
            dialog.setCancelable(it)
        }
        return dialog
    }

    /**
     * The decline button is hidden, and tapping accept closes the dialog around the callback
     * through DialogButtonClickListener.
     */
    fun showWithAcceptButton(
        acceptText: String? = StringTable.decode(6318),
        callback: () -> Unit
    ): Dialog {
        view.findViewById<MaterialButton>(R.id.btn_dialog_accept)!!.apply {
            text = acceptText
            setOnClickListener(DialogButtonClickListener(this@CustomDialog, callback, 0))
        }
        view.findViewById<MaterialButton>(R.id.btn_dialog_decline)!!.apply {
            visibility = View.GONE
        }
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cancelable?.let {
            dialog.setCancelable(it)
        }
        return dialog
    }

    /**
     * Each button gets its own listener and callback; the listener closes the dialog whichever
     * button is tapped.
     */
    fun showWithAcceptAndDeclineButtons(
        acceptText: String? = StringTable.decode(6319),
        onAccept: () -> Unit,
        declineText: String? = StringTable.decode(6320),
        onDecline: () -> Unit,
    ): Dialog {
        view.findViewById<MaterialButton>(R.id.btn_dialog_accept)!!.apply {
            text = acceptText
            setOnClickListener(DialogButtonClickListener(this@CustomDialog, onAccept, 1))
        }
        view.findViewById<MaterialButton>(R.id.btn_dialog_decline)!!.apply {
            text = declineText
            setOnClickListener(DialogButtonClickListener(this@CustomDialog, onDecline, 2))
        }
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cancelable?.let {
            dialog.setCancelable(it)
        }
        return dialog
    }
}
