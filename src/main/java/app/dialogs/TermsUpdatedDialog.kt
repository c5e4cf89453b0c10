/*
 * Shows a single-button, non-cancelable dialog built from the activity_terms_updated layout. Its
 * accept click only invokes onAccept and does not dismiss the dialog, so closing it is left to
 * onAccept or other code.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import app.binding.ActivityTermsUpdatedBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateViewBinding

class TermsUpdatedDialog(
    context: Context,
    onAccept: () -> Unit
) : ManagedDialog() {

    private val binding: ActivityTermsUpdatedBinding

    init {
        dialog = Dialog(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
        binding = context.inflateViewBinding<ActivityTermsUpdatedBinding>(R.layout.activity_terms_updated)
        helper = binding
        binding.acceptButton.setOnClickListener { onAccept.invoke() }
        attachView(binding.root)
    }

    override fun viewBinding(): ActivityTermsUpdatedBinding {
        return binding
    }

}
