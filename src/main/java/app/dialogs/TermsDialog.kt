/*
 * Shows a list of Agreement items in a vertical RecyclerView inside a non-cancelable dialog with
 * accept and cancel buttons. Accept hands back the same terms list the dialog was built with.
 * Cancel goes through a binding extension that only calls onCancel. Neither button dismisses the
 * dialog here.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TermsDialogBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.agreements.models.Agreement
import ik.emerge.velsario.base.ui.adapters.AgreementAdapter
import ik.emerge.velsario.helper.utils.inflateViewBinding

class TermsDialog(
    context: Context,
    terms: ArrayList<Agreement>,
    listener: AgreementAdapter.Listener,
    onAccept: (ArrayList<Agreement>) -> Unit,
    onCancel: () -> Unit
) : ManagedDialog() {

    private val binding: TermsDialogBinding

    init {
        dialog = Dialog(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)

        binding = context.inflateViewBinding<TermsDialogBinding>(R.layout.activity_terms_dialog)
        helper = binding
        with(binding.termsList) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = AgreementAdapter(listener).apply {
                submitAgreements(terms)
            }
        }
        with(binding.cancelButton) {
            // The button starts disabled, so cancel clicks reach onCancel only after other code
            // enables it.
            isEnabled = false
            setOnClickListener { binding.totalScrollRange(onCancel) }
        }
        binding.acceptButton.setOnClickListener { onAccept.invoke(terms) }
        attachView(binding.root)
    }

    private fun TermsDialogBinding.totalScrollRange(onCancel: () -> Unit) {
        onCancel()
    }

    override fun viewBinding(): TermsDialogBinding {
        return binding
    }
}
