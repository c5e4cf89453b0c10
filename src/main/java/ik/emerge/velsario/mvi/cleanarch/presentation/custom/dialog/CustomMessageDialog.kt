/*
 * Shows a message dialog whose texts and optional views come from the fragment arguments, read
 * with the keys defined in CustomMessageDialogKt. onCreateDialog inflates the binding first,
 * because setText and setOnClick both use it. Positive and negative clicks send a UserAction to
 * the shared view model and then dismiss the dialog. show can dismiss it again after a timeout,
 * and the fragment observes the process lifecycle until one of its onDestroy methods removes it.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog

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
import ik.emerge.velsario.custom.messagedialog.CustomMessageDialogViewModel
import ik.emerge.velsario.custom.messagedialog.data.UserAction
import app.binding.CustomMessageDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomMessageDialog : DialogFragment(), DefaultLifecycleObserver {

    /**
     * Scoped to the host activity, so the activity and its other fragments get the same instance
     * and see the reported clicks.
     */
    private val viewModel: CustomMessageDialogViewModel by activityViewModels()
    private lateinit var binding: CustomMessageDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), 2132018558)
        binding = CustomMessageDialogBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        setText()
        setOnClick()
        // Observes the whole process lifecycle, not the fragment's; the fragment's onDestroy()
        // below unregisters it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        return builder.create()
    }

    // Shows the dialog and dismisses it again after [timeout] milliseconds.
    fun show(timeout: Long) {
        // When not visible, the dialog is dismissed before being shown again; dialog is null
        // before onCreateDialog has run, so both calls then do nothing.
        if (!isVisible) {
            dialog?.dismiss()
            dialog?.show()
        }

        // Each call starts its own coroutine on the main thread; after timeout, for example 3000
        // ms, it dismisses whatever dialog exists at that moment.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            delay(timeout)
            dialog?.dismiss()
        }
    }

    private fun setText() = with(binding) {
        val arguments = arguments
        // An argument that is missing keeps the text already set in the layout.
        message.text = arguments?.getString(MESSAGE) ?: message.text
        positive.text = arguments?.getString(POSITIVE_BTN) ?: positive.text
        setOptionalViews()
    }

    private fun setOptionalViews() = with(binding) {
        arguments?.let {
            // getInt returns 0 for an absent key, so 0 means no icon; each optional view keeps its
            // layout visibility unless its key is present.
            if (it.getInt(ICON) != 0) {
                icon.visibility = View.VISIBLE
                icon.setImageResource(it.getInt(ICON))
            }

            if (it.getString(TITLE) != null) {
                title.visibility = View.VISIBLE
                title.text = it.getString(TITLE)
            }

            if (it.getString(HIGHLIGHT) != null) {
                highlightContainer.visibility = View.VISIBLE
                highlightMessage.text = it.getString(HIGHLIGHT)
            }

            if (it.getString(SUB_MESSAGE) != null) {
                subMessage.visibility = View.VISIBLE
                // Legacy mode turns the HTML markup in the sub message into styled text.
                subMessage.text = HtmlCompat.fromHtml(
                    it.getString(SUB_MESSAGE)!!,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            if (it.getString(NEGATIVE_BTN) != null) {
                negative.visibility = View.VISIBLE
                negative.text = it.getString(NEGATIVE_BTN)
            }
        }
        this
    }

    private fun setOnClick() = with(binding) {
        positive.setOnClickListener {
            viewModel.userClicks(UserAction.PositiveAction)
            dismiss()
        }

        negative.setOnClickListener {
            viewModel.userClicks(UserAction.NegativeAction)
            dismiss()
        }

        // Closes the dialog without reporting any action to the view model.
        close.setOnClickListener {
            dismiss()
        }
    }

    interface OnButtonClickListeners {
        fun onPositiveClick(tag: String)
        fun onNegativeClick(tag: String)
    }

    /**
     * Runs when the process lifecycle, not the fragment's, reaches its destroyed state.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super<DialogFragment>.onDestroy()
    }
}
