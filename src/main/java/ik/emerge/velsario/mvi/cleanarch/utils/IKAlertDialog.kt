package ik.emerge.velsario.mvi.cleanarch.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import app.strings2.StringTable
import ik.emerge.velsario.R

/**
 * Custom dialog builder class. Uses the 'dialog_alert' xml for
 * the design layout and then, depending on the show method used, sets up the buttons.
 *
 * @param context [Context] to be used.
 * @param title [String] to set as title.
 * @param message [String] to set as message.
 * @param isCancellable [Boolean] whether the dialog can be cancelled; left unchanged when null.
 */
class IKAlertDialog(
  val context: Context,
  val title: String? = StringTable.get(20876),
  val message: String? = StringTable.get(20876),
  private val isCancellable: Boolean? = false
) {

  /**
   * The layout is inflated once per instance, so every show method configures and returns the same
   * view; buttons hidden by one call stay hidden for later calls.
   */
  private val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null, false)
  /**
   * One dialog per instance; each show method sets its content view again and returns this same
   * object, which the caller must show.
   */
  private val dialog: Dialog = Dialog(context, R.style.Corners)

  init {
    val viewTitle = view.findViewById<AppCompatTextView>(R.id.viewTitle)!!
    // An empty or null title removes the view from layout instead of leaving a blank line.
    if (title.isNullOrEmpty()) {
      viewTitle.visibility = View.GONE
    } else {
      viewTitle.text = title
    }

    val viewMessage = view.findViewById<AppCompatTextView>(R.id.viewMessage)!!
    if (message.isNullOrEmpty()) {
      viewMessage.visibility = View.GONE
    } else {
      viewMessage.text = message
    }
  }

  /**
   * To display a dialog with a positive and a negative button.
   * The user controls the button actions as preferred.
   *
   * @param positiveText [String] to override default text set.
   * @param positiveAction Fun to run/do when positive button is tapped.
   * @param negativeText [String] to override default text set.
   * @param negativeAction Fun to run/do when negative button is tapped.
   * @return [Dialog] instance of the built/created Dialog ready to be shown.
   */
  fun showTwoButtons(
    positiveText: String? = StringTable.get(20880),
    positiveAction: () -> Unit,
    negativeText: String? = StringTable.get(20881),
    negativeAction: () -> Unit
  ): Dialog {

    val btnPositive = view.findViewById<MaterialButton>(R.id.btnPositive)!!
    btnPositive.text = positiveText
    // Cancel runs before the action so any cancel listener fires first; dismiss afterwards covers
    // an action that reopens or keeps the dialog.
    btnPositive.setOnClickListener {
      dialog.cancel()
      positiveAction.invoke()
      dialog.dismiss()
    }

    val btnNegative = view.findViewById<MaterialButton>(R.id.btnNegative)!!
    btnNegative.text = negativeText
    btnNegative.setOnClickListener {
      dialog.cancel()
      negativeAction.invoke()
      dialog.dismiss()
    }

    dialog.setContentView(view)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // A null flag keeps the dialog's default cancelable state; the default false blocks back-press
    // and outside-touch dismissal.
    if (isCancellable != null) dialog.setCancelable(isCancellable)
    return dialog
  }

  /**
   * To display a dialog with one positive button.
   * The user controls the button action as preferred.
   *
   * @param positiveText [String] to override default text set.
   * @param positiveAction Fun to run/do when positive button is tapped.
   * @return [Dialog] instance of the built/created Dialog ready to be shown.
   */
  fun showOneButton(
    positiveText: String? = StringTable.get(20877),
    positiveAction: () -> Unit
  ): Dialog {

    val btnPositive = view.findViewById<MaterialButton>(R.id.btnPositive)!!
    btnPositive.text = positiveText
    btnPositive.setOnClickListener {
      dialog.cancel()
      positiveAction.invoke()
      dialog.dismiss()
    }
    val btnNegative = view.findViewById<MaterialButton>(R.id.btnNegative)!!
    // Only the negative button is hidden, so the positive button alone fills the button row.
    btnNegative.visibility = View.GONE

    dialog.setContentView(view)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    if (isCancellable != null) dialog.setCancelable(isCancellable)
    return dialog
  }

  /**
   * To display a dialog with no buttons.
   * The user starts and stops the dialog show.
   *
   * @return [Dialog] instance of the built/created Dialog ready to be shown.
   */
  fun showNoButtons(): Dialog {

    // With both buttons gone the dialog can only close through dismiss() or, when cancelable, the
    // back key.
    val btnPositive = view.findViewById<MaterialButton>(R.id.btnPositive)!!
    btnPositive.visibility = View.GONE
    val btnNegative = view.findViewById<MaterialButton>(R.id.btnNegative)!!
    btnNegative.visibility = View.GONE

    dialog.setContentView(view)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    if (isCancellable != null) dialog.setCancelable(isCancellable)
    return dialog
  }

  /**
   * Safe to call repeatedly; dismissal only happens while the dialog is showing.
   */
  fun dismiss() {
    if (dialog.isNotNull()) {
      if (dialog.isShowing) {
        dialog.dismiss()
      }
    }
  }
}
