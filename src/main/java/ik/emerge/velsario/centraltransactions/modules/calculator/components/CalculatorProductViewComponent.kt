/*
 * Binds a product view to caller callbacks and two state flows. Construction wires the listeners
 * at once: the add button calls onAction, and every description edit passes the full text to
 * onTextChanged. Only after collect is called does the view follow state. It fades with the
 * visibility flow and renders each TimeSpan that carries data as a currency price, which also
 * decides whether the active or the disabled add button shows.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.components

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import app.binding.CalculatorProductViewBinding
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.flow.Flow
import app.models.TimeSpan
import ik.emerge.velsario.common.data.TextWatcher

class CalculatorProductViewComponent(
    owner: LifecycleOwner,
    view: View,
    private val onTextChanged: (String) -> Unit = {},
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val onAction: () -> Unit = {},
) : BaseComponent<Resource<TimeSpan>>(owner) {

    private val binding = CalculatorProductViewBinding.bind(view)
    private val context: Context = binding.root.context

    init {
        binding.fTransButtonAdd.setOnClickListener {
            onAction()

        }

        binding.tvProductSelect.setOnClickListener {

        }

        binding.fTransDesc.addTextChangedListener(object : TextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                onTextChanged(editable.toString())
            }
        })
    }

    override fun collect(visibleFlow: Flow<Boolean>, timeSpanFlow: Flow<Resource<TimeSpan>>) {
        visibleFlow.collectIn(owner) {
            binding.root.fadeTo(it)
        }

        timeSpanFlow.collectIn(owner) {
            // A Resource with null data is ignored, so the last rendered price and buttons stay as
            // they were.
            it.data?.let {

                renderPrice(it)
            }
        }
    }

    private fun renderPrice(timeSpan: TimeSpan) {
        // endValue is divided by 100.0 before formatting, so 12345 becomes 123.45; the currency
        // symbol and this number fill the format string's two arguments.
        binding.fTransCurrentVal.text = String.format(
            app.strings2.StringTable.a(28615),
            GeneralUtils.getCurrencySymbol(context),
            GeneralUtils.createDecimalFormat().format(timeSpan.endValue / 100.0)
        )

        val addButton = binding.fTransButtonAdd
        val disabledButton = binding.fTransButtonDisabled
        // Zero swaps in the disabled button and makes the add button INVISIBLE, keeping its layout
        // space; any other value, negative included, shows the add button.
        if (timeSpan.endValue != 0L) {
            addButton.visibility = View.VISIBLE
            disabledButton.visibility = View.GONE

        } else {
            addButton.visibility = View.INVISIBLE
            disabledButton.visibility = View.VISIBLE

        }
    }
}
