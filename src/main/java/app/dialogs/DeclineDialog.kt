/*
 * Builds a non-cancelable two-button dialog from the dialog_terms_decline layout. Accept and
 * decline are wired so that each click dismisses the dialog before its callback runs; construction
 * alone does not show it.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import app.binding.DialogTermsDeclineBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateViewBinding

class DeclineDialog(
    context: Context,
    accept: () -> Unit,
    decline: () -> Unit
) : ManagedDialog() {
    private val binding: DialogTermsDeclineBinding

    init {
        dialog = Dialog(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)

        binding = context.inflateViewBinding<DialogTermsDeclineBinding>(R.layout.dialog_terms_decline)
        // The binding is also stored in helper, so the base class's close() can clear it.
        helper = binding

        binding.acceptButton.setOnClickListener(ActionClickListener(this, accept, 0))
        binding.declineButton.setOnClickListener(ActionClickListener(this, decline, 1))
        attachView(binding.root)
    }

    override fun viewBinding(): DialogTermsDeclineBinding {
        return binding
    }
}
