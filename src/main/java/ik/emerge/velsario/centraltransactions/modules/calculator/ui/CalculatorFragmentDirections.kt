/*
 * Builds the navigation actions that leave the calculator screen: the product-services action
 * carries no arguments, while the checkout action is a data class that packs the amount into a
 * Bundle.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings2.StringTable
import ik.emerge.velsario.R

class CalculatorFragmentDirections {
    data class ActionCalculatorToCheckout(
            val amount: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_calculatorFragment_to_checkoutFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The amount is stored as a Long under a key taken from StringTable, so the
                // receiving screen must read it back with that same key.
                result.putLong(StringTable.get(31652), this.amount)
                return result
            }

        override fun toString(): String = StringTable.get(31653) + amount + StringTable.get(31654)
    }

    companion object {
        public fun actionToProductServices(): NavDirections = ActionOnlyNavDirections(R.id.action_calculatorFragment_to_productServicesFragment2)

        public fun actionToCheckout(amount: Long): NavDirections = ActionCalculatorToCheckout(amount)
    }
}
