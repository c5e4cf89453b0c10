/*
 * Maps each calculator key to one fragment action by a fixed index. The actions are navigating to
 * product selection, toggling loading, logging the charge transition to checkout, or passing a
 * value to onKeypadInput. The index-to-value table is not sequential, so reordering the keys means
 * changing this mapping too.
 */
package ik.emerge.velsario.transaction.calculator.ui

import app.analytics2.trackScreenTransition
import android.view.View
import ik.emerge.velsario.R
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity

class CalculatorKeyClickListener(private val fragment: CalculatorFragment, private val index: Int):
  View.OnClickListener {
  override fun onClick(v: View) {
    when (index) {
      0 -> {
        fragment.navigateTo(R.id.productSelectionFragment)
      }
      // Indices 1 to 3 pass 0, -1 and -2, and indices 6 to 13 pass 1 to 8.
      1 -> fragment.onKeypadInput(0)
      2 -> fragment.onKeypadInput(-1)
      3 -> fragment.onKeypadInput(-2)
      4 -> {
        // Both loading calls pass an empty callback, so only the flag itself changes here.
        fragment.setLoading(true) { }
      }
      5 -> {
        val context = fragment.requireContext()
        context.trackScreenTransition(
          fragment.terminal,
          R.string.analytics_screen_transaction,
          R.string.button_charge,
          R.string.analytics_module_transaction,
          CheckoutActivity::class.java)
        // The analytics event for the move to CheckoutActivity is recorded before loading is
        // switched off.
        fragment.setLoading(false) { }
      }
      6 -> fragment.onKeypadInput(1)
      7 -> fragment.onKeypadInput(2)
      8 -> fragment.onKeypadInput(3)
      9 -> fragment.onKeypadInput(4)
      10 -> fragment.onKeypadInput(5)
      11 -> fragment.onKeypadInput(6)
      12 -> fragment.onKeypadInput(7)
      13 -> fragment.onKeypadInput(8)
      else -> fragment.onKeypadInput(9)
    }
  }
}
