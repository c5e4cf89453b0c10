/*
 * Turns a click on one keypad button into a single CalculatorComponent.onKeyClick call,
 * translating the button's fixed index into the value the calculator receives.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.components

import android.view.View

// Maps each keypad button index to the value passed on to the calculator.
class CalculatorKeyClickListener(
    private val calculator: CalculatorComponent,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Index 0 sends 1, indexes 1 and 2 send -1 and -2, and 3 through 10 send 2 through 9, so
        // index 5 sends 4; any other index sends 0.
        when (index) {
            0 -> calculator.onKeyClick(1)
            1 -> calculator.onKeyClick(-1)
            2 -> calculator.onKeyClick(-2)
            3 -> calculator.onKeyClick(2)
            4 -> calculator.onKeyClick(3)
            5 -> calculator.onKeyClick(4)
            6 -> calculator.onKeyClick(5)
            7 -> calculator.onKeyClick(6)
            8 -> calculator.onKeyClick(7)
            9 -> calculator.onKeyClick(8)
            10 -> calculator.onKeyClick(9)
            else -> calculator.onKeyClick(0)
        }
    }
}
