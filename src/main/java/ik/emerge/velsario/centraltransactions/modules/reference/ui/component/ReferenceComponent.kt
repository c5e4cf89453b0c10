/*
 * Wires a reference-entry view to its callbacks and renders collected display state. onCreate
 * registers two text watchers on the reference field, hooks the submit and skip buttons, and
 * starts submit disabled. collectState must run afterwards: its enabled flow fades the whole view,
 * and each state sets the character count, submit enablement and a currency-formatted total.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui.component

import android.text.Editable
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import app.binding.TransactionReferenceBinding3
import app.display.DisplayState
import ik.emerge.velsario.common.data.TextWatcher
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmount
import kotlinx.coroutines.flow.Flow

class ReferenceComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: TransactionReferenceBinding3,
    private val onCancel: () -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onReferenceChanged: (String) -> Unit
) : LifecycleComponent<DisplayState>(lifecycleOwner) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        binding.referenceField.addTextChangedListener(
            ReferenceTextWatcher(this)
        )
        // Stays disabled until a collected state with loading false reaches renderSummary.
        binding.btnTransCheckout.isEnabled = false

        binding.referenceField.setImeActionLabel(
            binding.root.context.getString(R.string.transaction_keyboard_label_numbers),
            EditorInfo.TYPE_CLASS_TEXT
        )
        binding.referenceField.inputType = InputType.TYPE_CLASS_TEXT

        // Added after ReferenceTextWatcher, so onReferenceChanged receives the field's full text
        // after each edit.
        binding.referenceField.addTextChangedListener(object : TextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                onReferenceChanged(s.toString())
            }
        })

        binding.btnTransCheckout.setOnClickListener {
            // Sends the field's text at click time, not a value taken from the rendered state.
            onSubmit(binding.referenceField.text.toString())
        }

        binding.skipButton.setOnClickListener {
            onCancel()
        }
    }

    override fun collectState(enabledFlow: Flow<Boolean>, stateFlow: Flow<DisplayState>) {
        // Each emitted Boolean fades the root view, so the whole block follows the enabled flow.
        enabledFlow.collectIn(owner) { binding.root.fadeTo(it) }
        stateFlow.collectIn(owner) { renderSummary(it) }
    }

    private fun renderSummary(state: DisplayState) {
        with(binding) {
            numberOfCharacters.text = "${state.count}"
            // Submit follows loading: a state with loading true disables it, and a later one with
            // loading false re-enables it.
            btnTransCheckout.isEnabled = !state.loading

            totalAmount.text = String.format(
                root.context.getString(R.string.transaction_total_template_with_currency),
                GeneralUtils.getCurrencySymbol(root.context),
                state.timestamp.formatAmount
            )

        }
    }

    companion object {
        /** The binding, for the Java text watcher that updates the counter and submit button. */
        @JvmStatic
        fun getBinding(component: ReferenceComponent): TransactionReferenceBinding3 = component.binding
    }
}
