/*
 * Builds the two navigation actions out of checkout, to payment selection and to reference. Each
 * is a NavDirections that pairs a generated action id with a Bundle holding selectionId as a Long.
 * CheckoutClickListener picks between them through the companion's factory functions, passing the
 * cart id as selectionId.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ik.emerge.velsario.R
import app.strings2.StringTable

class CheckoutFragmentDirections {
    data class ToPaymentSelectionFragment(
            val selectionId: Long) : NavDirections {
        override val actionId: Int = R.id.action_checkoutFragment_to_paymentSelectionFragment

        /**
         * The getter builds a fresh Bundle on each read, so a caller that changes one does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong(StringTable.get(50618), this.selectionId)
                return result
            }
    }

    data class ToReferenceFragment(
            val selectionId: Long) : NavDirections {
        override val actionId: Int = R.id.action_checkoutFragment_to_referenceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong(StringTable.get(50692), this.selectionId)
                return result
            }
    }

    companion object {
        fun toPaymentSelectionFragment(selectionId: Long): NavDirections = ToPaymentSelectionFragment(selectionId)

        fun toReferenceFragment(selectionId: Long): NavDirections = ToReferenceFragment(selectionId)
    }
}
