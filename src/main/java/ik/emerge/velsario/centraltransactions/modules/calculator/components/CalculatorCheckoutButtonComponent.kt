package ik.emerge.velsario.centraltransactions.modules.calculator.components

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import app.binding.CalculatorCheckoutButtonBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.flow.Flow
import app.models.TimeSpan

/**
 * File representing the checkout button of the calculator module.
 *
 * @property owner The lifecycle owner for managing the component's lifecycle.
 * @property view The parent view of the checkout button.
 * @property onStateChanged A callback invoked when the checkout button is clicked.
 */
class CalculatorCheckoutButtonComponent(
    owner: LifecycleOwner,
    view: View,
    val onStateChanged: (Boolean) -> Unit
) : BaseComponent<Resource<TimeSpan>>(owner) {

    /**
     * The view bindings for the checkout button component.
     */
    private val binding: CalculatorCheckoutButtonBinding by lazy {
        CalculatorCheckoutButtonBinding.bind(view)
    }

    /**
     * The context used for accessing resources and services within the component.
     */
    val context: Context = binding.root.context

    /**
     * Initializes the checkout button. The button is initially disabled.
     */
    init {
        // Stays disabled until the first TimeSpan is bound, since only bindData enables it.
        binding.basketCard.isEnabled = false
    }

    /**
     * Updates the UI with the provided time span data.
     *
     * @param timeSpan The time span data to display.
     */
    private fun bindData(timeSpan: TimeSpan) {
        binding.apply {
            // A nonzero durationValue switches to checkout mode, which shows levelValue as the
            // item count. Otherwise the button shows the charge mode.
            if (timeSpan.durationValue != 0L) {
                txtItemCount.text = timeSpan.levelValue.toString()
                chargeIcon.visibility = View.GONE
                checkoutIcon.visibility = View.VISIBLE
                // Both values are cents and are summed before scaling. For example, 1500 + 250
                // gives 17.5 before createDecimalFormat formats it.
                chargeCheckoutText.text = context.getString(R.string.checkout_template)
                    .format(
                        GeneralUtils.getCurrencySymbol(context),
                        GeneralUtils.createDecimalFormat()
                            .format((timeSpan.durationValue + timeSpan.endValue) / 100.0)
                    )
            } else {
                // Charge mode leaves txtItemCount as it was.
                chargeIcon.visibility = View.VISIBLE
                checkoutIcon.visibility = View.GONE
                chargeCheckoutText.text = context.getString(R.string.charge_template)
                    .format(
                        GeneralUtils.getCurrencySymbol(context),
                        GeneralUtils.createDecimalFormat().format(timeSpan.endValue / 100.0)
                    )
            }

            // Enable or disable the button based on the data
            val shouldEnable = !(timeSpan.durationValue == 0L && timeSpan.endValue == 0L)
            // Disabled only when both values are zero, so a charge with an entered amount stays
            // clickable.
            binding.basketCard.isEnabled = shouldEnable
            binding.chargeCheckoutText.isEnabled = shouldEnable

            // The listener is replaced on every emission and always reports true.
            basketCard.setOnClickListener {
                onStateChanged(true)
            }
        }
    }

    /**
     * Collects UI data and visibility states, updating the UI accordingly.
     *
     * @param isVisibleFlow A flow indicating whether the component is visible.
     * @param resourceFlow A flow providing data for the time span.
     */
    override fun collect(isVisibleFlow: Flow<Boolean>, resourceFlow: Flow<Resource<TimeSpan>>) {

        // Observe visibility and fade the view accordingly
        isVisibleFlow.collectIn(owner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }

        // Observe data changes and update the UI
        resourceFlow.collectIn(owner) {
            // Emissions whose data is null are skipped, so the last bound state stays on screen.
            it.data?.let { data -> bindData(data) }
        }
    }
}
