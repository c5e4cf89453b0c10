/*
 * Builds the navigation action from the reference screen to payment selection. The action carries
 * the cart id as a Long in its arguments Bundle.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ik.emerge.velsario.R
import app.strings2.StringTable

class ReferenceFragmentDirections private constructor() {
  private data class ToPaymentSelectionAction(
    val cartId: Long
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_referenceFragment_to_paymentSelectionFragment

    /**
     * A fresh Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong(StringTable.decode(45626), this.cartId)
        return result
      }
  }

  companion object {
    @JvmStatic
    fun toPaymentSelection(cartId: Long): NavDirections = ToPaymentSelectionAction(cartId)
  }
}
