/*
 * Binds a reference entry form to a transaction stream. When a successful Resource with data
 * arrives, the form shows the formatted total and fills in the stored reference. After that, every
 * edit is reported through onReferenceChanged. The field also drives the skip button label and a
 * text/number keyboard toggle. Nothing shows until collectState is called.
 */
package ik.emerge.velsario.transaction.reference.ui

import android.text.Editable
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import app.binding.TransactionReferenceBinding3
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import ik.emerge.velsario.common.data.TextWatcher

class ReferenceUIComponent(
	lifecycleOwner: LifecycleOwner,
	private val binding: TransactionReferenceBinding3,
	private val onCardPaymentClick: () -> Unit,
	private val onReferenceSubmit: (String) -> Unit,
	private val onReferenceChanged: (String) -> Unit
) :
	LifecycleComponent<Resource<Transaction>>(lifecycleOwner) {

	/**
	 * Stays null until the first successful Resource with data arrives. While it is null, edits
	 * are not reported.
	 */
	private var transaction: Transaction? = null

	init {

		// An empty field labels the button as skip, and any text labels it as sync. The label
		// changes only on text edits, including the setText on load.
		binding.referenceField.addTextChangedListener {
			binding.skipButton.text =
				if (it.toString().isEmpty()) {
					binding.root.context.getString(R.string.txt_skip)
				} else {
					binding.root.context.getString(R.string.btn_sync)

				}
		}

		// Toggles the keyboard between text and number input
		binding.referenceField.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_NULL) {

				// Only an exact TYPE_CLASS_TEXT counts as text. Any other value, including text
				// with variation flags, switches the field to plain text input.
				val inputType = binding.referenceField.inputType
				if (inputType == InputType.TYPE_CLASS_TEXT) {
					binding.referenceField.setImeActionLabel(
						binding.root.context.getString(R.string.transaction_keyboard_label_abc),
						actionId
					)
					binding.referenceField.setInputType(InputType.TYPE_CLASS_NUMBER)
				} else {
					binding.referenceField.setImeActionLabel(
						binding.root.context.getString(R.string.transaction_keyboard_label_numbers),
						actionId
					)
					binding.referenceField.setInputType(InputType.TYPE_CLASS_TEXT)
				}
			}

			// Returning true consumes every editor action, not just IME_NULL.
			true
		}

		binding.referenceField.addTextChangedListener(object : TextWatcher() {

			override fun afterTextChanged(s: Editable?) {

				// Reports only after a transaction has loaded. Text typed before the first
				// successful Resource is not reported, though it stays in the field.
				transaction?.let {

					onReferenceChanged(s.toString())
				}
			}
		})

		binding.btnTransCheckout.setOnClickListener {
			// Sends the raw field text, even when it is empty.
			onReferenceSubmit(binding.referenceField.text.toString())
		}

		binding.skipButton.setOnClickListener {
			onCardPaymentClick()
		}
	}

	override fun collectState(
		visible: Flow<Boolean>,
		resources: Flow<Resource<Transaction>>
	) {
		visible.collectIn(owner) { value ->
			binding.root.fadeTo(value)
		}

		resources.collectIn(owner) { resource ->
			when {
				// Failed or loading resources, and a success without data, leave the form
				// unchanged.
				resource.isSuccess() -> {
					resource.data?.let { tran ->
						transaction = tran
						val template =
							binding.root.context.getString(R.string.transaction_total_template_with_currency)
						// Amount is divided by 100.0 before formatting, so an amount of 1250 is
						// passed to the decimal format as 12.5.
						binding.totalAmount.text = String.format(
							template,
							GeneralUtils.getCurrencySymbol(binding.root.context),
							GeneralUtils.createDecimalFormat().format(tran.amount / 100.0)
						)
						// The transaction was set just above, so this setText fires both text
						// watchers and sends the loaded reference back through onReferenceChanged.
						binding.referenceField.setText(tran.reference, TextView.BufferType.EDITABLE)
					}
				}
			}
		}
	}
}
