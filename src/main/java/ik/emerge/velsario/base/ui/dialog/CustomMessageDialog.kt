/*
 * Builds a message dialog from the fragment's arguments Bundle. The message and positive label
 * come from the arguments or fall back to the layout's text. The icon, title, highlighted message,
 * HTML sub-message and negative button appear only when their argument is present. Button taps go
 * to the activity-scoped CustomMessageDialogViewModel with this dialog and the button's label, or
 * null for close. The dialog adds itself as a process lifecycle observer when built and removes
 * itself in both destroy callbacks.
 */
package ik.emerge.velsario.base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding.CustomMessageDialogBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.custom.messagedialog.CustomMessageDialogViewModel
import app.strings2.StringTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomMessageDialog : DialogFragment(), DefaultLifecycleObserver {
    /**
     * Assigned in onCreateDialog; reading it before the dialog is built throws.
     */
    lateinit var binding: CustomMessageDialogBinding
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this view
     * model gets the same instance.
     */
    internal val viewModel: CustomMessageDialogViewModel by activityViewModels()

    companion object {
        // An icon argument equal to this value means no icon; Bundle.getInt also returns 0 for a
        // missing key.
        const val DEFAULT_VALUE = 0
    }

    /**
     * duration is in milliseconds, as delay takes it; the dismissal runs on the main dispatcher
     * after the delay whether or not the dialog was already visible, and does nothing if dialog is
     * null by then.
     */
    fun showForDuration(duration: Long) {
        if (!isVisible) {
            dialog?.dismiss()
            dialog?.show()
        }

        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            delay(duration)
            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated inside the builder so its root is set as the view before
        // create() builds the AlertDialog.
        return AlertDialog.Builder(requireContext(), R.style.message_dialog)
            .also { builder ->
                binding = CustomMessageDialogBinding.inflate(layoutInflater)
                builder.setView(binding.root)
                // The close button is always shown; the other optional views are shown below only
                // when their argument exists.
                binding.close.visibility = View.VISIBLE

                // With no arguments, the layout's texts and visibilities are kept; a missing
                // message or positive-label key likewise keeps the layout text.
                arguments?.also { data ->
                    binding.message.text =
                        data.getString(StringTable.get(7150)) ?: binding.message.text
                    binding.positive.text =
                        data.getString(StringTable.get(7151)) ?: binding.positive.text

                    // Example: a missing key or a value of 0 leaves the icon hidden; any other
                    // value is used as a drawable resource id.
                    data.getInt(StringTable.get(7152))?.takeIf { it != DEFAULT_VALUE }
                        ?.let { drawableResId ->
                            binding.icon.visibility = View.VISIBLE
                            binding.icon.setImageResource(drawableResId)
                        }

                    data.getString(StringTable.get(7153))?.let { title ->
                        binding.title.visibility = View.VISIBLE
                        binding.title.text = title
                    }

                    data.getString(StringTable.get(7154))?.let { highlightMessage ->
                        binding.highlightContainer.visibility = View.VISIBLE
                        binding.highlightMessage.text = highlightMessage
                    }

                    data.getString(StringTable.get(7155))?.let { subMessage ->
                        binding.subMessage.visibility = View.VISIBLE
                        // Flag 0 is the legacy HTML parsing mode.
                        binding.subMessage.text = HtmlCompat.fromHtml(subMessage, 0)
                    }

                    data.getString(StringTable.get(7156))?.let { negativeLabel ->
                        binding.negative.visibility = View.VISIBLE
                        binding.negative.text = negativeLabel
                    }
                }

                binding.positive.setOnClickListener {
                    // Passes the button's current text, which is the argument label when one was
                    // given.
                    viewModel.postResult(this, binding.positive.text.toString())
                }

                binding.negative.setOnClickListener {
                    viewModel.dismissDialog(this, binding.negative.text.toString())
                }

                binding.close.setOnClickListener {
                    // Close reports a null result through the same postResult path as the positive
                    // button, while the negative button goes through dismissDialog.
                    viewModel.postResult(this, null)
                }

                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            }
            .create()
    }

    /**
     * Both destroy callbacks remove the observer, so whichever runs first detaches it and the
     * later removal has no effect.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super<DialogFragment>.onDestroy()
    }

    interface Listener {
        fun onPositiveClick(userInput: String)
        fun onNegativeClick(userInput: String)
    }
}
