/*
 * Builds one row for sending a receipt, with a text input, its hint and icon, and a send button,
 * all set up from a SendReceiptOption. The component fades the row in and out as the visibility
 * flow emits. A text watcher enables the button only while the input holds non-blank text. The
 * click listener hands the input's text to the option's onSelected callback.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.components

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.SendReceiptOptionBinding
import com.velsario.components.base.BaseComponent
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.centraltransactions.modules.receipt.data.SendReceiptOption
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class SendReceiptOptionComponent(
    lifecycleOwner: LifecycleOwner,
    view: View,
    val option: SendReceiptOption
) : BaseComponent<Boolean>(lifecycleOwner) {

    /**
     * Binding happens on first access. ReceiptOptionClickListener also reads the input through
     * this public property.
     */
    val binding by lazy { SendReceiptOptionBinding.bind(view) }

    override fun collect(
        visibility: Flow<Boolean>,
        state: Flow<Boolean>
    ) {

        visibility.collectIn(owner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }

        binding.apply {
            sendReceiptOptionTextInput.apply {
                inputType = option.quantityValue
                // The button's enabled state is not set here, so it keeps the layout's value until
                // the first text change reaches the watcher.
                addTextChangedListener(SendReceiptOptionTextWatcher(binding))
            }

            sendReceiptOptionTextInputLayout.apply {
                hint = context.getString(option.labelText)
                setStartIconDrawable(option.iconRes)
            }

            sendReceiptOptionButton.apply {
                // The button text comes from the string resource whose id is option.sortPosition.
                text = context.getString(option.sortPosition)
                setOnClickListener(ReceiptOptionClickListener(this@SendReceiptOptionComponent))
            }
        }
    }
}

/**
 * Keeps the option's send button in step with its input: sending is only possible once some
 * non-blank address or number was entered.
 */
class SendReceiptOptionTextWatcher(
    private val binding: SendReceiptOptionBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Null or whitespace-only text disables the button, so "  " gives false and "a" gives
        // true.
        binding.sendReceiptOptionButton.isEnabled = !editable.isNullOrBlank()
    }
}

/**
 * The option's send button: hands the entered address or number to the option's handler.
 */
class ReceiptOptionClickListener(
    private val component: SendReceiptOptionComponent
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The text is passed as typed, without trimming, and the watcher only lets this run once
        // it is non-blank.
        component.option.onSelected(component.binding.sendReceiptOptionTextInput.text.toString())
    }
}
