package ik.emerge.velsario.centraltransactions.modules.calculator.components

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import app.binding.CalculatorComponentBinding
import kotlinx.coroutines.flow.Flow

/**
 * File representing a custom calculator component that handles user interaction
 * with a calculator keypad and updates the UI based on data states and visibility.
 *
 * @property owner The owner (e.g., Activity/Fragment) responsible for the component's lifecycle.
 * @property view The parent view where this calculator component is attached.
 * @property onKeyClick A lambda function that handles key click events.
 * It accepts an Int parameter for the clicked key's value and returns Unit.
 */
class CalculatorComponent(
    owner: LifecycleOwner,
    view: View,
    val onKeyClick: (Int) -> Unit = {}
) : BaseComponent<Resource<Unit>>(owner) {

    /**
     * Lazy initialization of the ViewBinding instance for the calculator view.
     *
     * This ensures that the binding is created only when accessed for the first time.
     */
    private val binding: CalculatorComponentBinding by lazy {
        // Built on first access, which happens in collect, so the view must be inflated by then.
        CalculatorComponentBinding.bind(view)
    }

    /**
     * Collects data and visibility states, updating the UI accordingly.
     *
     * @param isVisibleFlow A flow indicating whether the component is visible.
     * @param resourceFlow A flow containing the resource data to observe.
     */
    override fun collect(isVisibleFlow: Flow<Boolean>, resourceFlow: Flow<Resource<Unit>>) {
        // Handle the visibility state of the view
        isVisibleFlow.collectIn(owner) { isVisible -> binding.root.fadeTo(isVisible) }

        // Handle observing resource data changes (currently unused)
        resourceFlow.collectIn(owner) { }

        // Set up click listeners for all calculator buttons
        binding.apply {
            // The code sent to onKeyClick is not the digit shown. 1 sends 0, 2 to 9 send 3 to 10,
            // 0 sends 11, 00 sends 1 and backspace sends 2. The receiver of onKeyClick must decode
            // this same mapping. Each call to collect replaces these listeners.
            button1Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 0))
            button2Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 3))
            button3Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 4))
            button4Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 5))
            button5Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 6))
            button6Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 7))
            button7Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 8))
            button8Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 9))
            button9Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 10))
            button0Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 11))
            button00Text.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 1))
            backspaceIcon.setOnClickListener(CalculatorKeyClickListener(this@CalculatorComponent, 2))
        }
    }
}
