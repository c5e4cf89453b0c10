/*
 * Builds a connectivity error dialog from an ActionableMessage. The init block inflates the
 * layout, fills the title, message, icon and both button labels, and wires the close, retry and
 * details buttons. The two action buttons share ConnectivityActionClickListener with codes 0 and
 * 1, which call back into onAction. reshow reports the displayed title and message through
 * onConfirm.
 */
package app.connectivity

import android.app.Dialog
import android.content.Context
import app.binding.ConnectivityStatusBinding
import app.dialogs.ManagedDialog
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateViewBinding

class ConnectivityStatusDialog(
  val context: Context,
  message: ActionableMessage,
  private val onConfirm: (String,String) -> Unit,
  val onAction: (String) -> Unit,
) : ManagedDialog() {

  private val binding: ConnectivityStatusBinding = context.inflateViewBinding(R.layout.connectivity_status_layout)

  init {
    dialog = Dialog(
      context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
    )

    helper = binding

    //Get the action button text
    val primaryTitle = (message.primaryAction as Action).text
    val secondaryTitle = (message.secondaryAction as Action).text

    binding.statusTitle.setText(message.title as Int)
    binding.statusMessage.setText(message.message as Int)
    binding.retryButton.setText(primaryTitle)
    // detailsText is the layout's secondary button (btnSecondary); listener 1 reads its text.
    binding.detailsText.setText(secondaryTitle)
    binding.statusIcon.setImageResource(message.icon as Int)

    //Create the click listener and attach it to close button
    val buttonClickListener = android.view.View.OnClickListener { dismissDialog() }
    binding.closeButton.setOnClickListener(buttonClickListener)
    binding.retryButton.setOnClickListener(ConnectivityActionClickListener(this, binding,0))
    binding.detailsText.setOnClickListener(ConnectivityActionClickListener(this, binding,1))
    attachView(binding.root)
  }

  override fun reshow() {
    super.reshow()
    // The text is read back from the views, so onConfirm receives the resolved strings rather than
    // the resource IDs.
    onConfirm.invoke(binding.statusTitle.text.toString(), binding.statusMessage.text.toString())
  }
}
