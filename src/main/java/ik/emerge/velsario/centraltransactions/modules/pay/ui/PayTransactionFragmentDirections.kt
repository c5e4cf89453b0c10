/*
 * Defines the navigation action from the pay screen to the receipts screen. actionToReceipts wraps
 * a ReceiptArguments in ActionPayToReceipts, which reports its action id from R and packs the
 * argument into a Bundle when asked.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.receipt.data.ReceiptArguments
import java.io.Serializable
import app.strings2.StringTable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class PayTransactionFragmentDirections private constructor() {
    data class ActionPayToReceipts(
        val receiptArguments: ReceiptArguments
    ) : NavDirections {
        override val actionId: Int = R.id.action_payTransactionFragment_to_receiptsFragment

        /**
         * Rebuilt on every access. ReceiptArguments goes in as Parcelable if it implements that
         * interface, else as Serializable, else it throws UnsupportedOperationException, and the
         * non-null casts reject a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
                    result.putParcelable(StringTable.decode(57665), this.receiptArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
                    result.putSerializable(StringTable.decode(57665), this.receiptArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(ReceiptArguments::class.java.name + StringTable.decode(57668))
                }

                return result
            }

        override fun toString(): String =
            StringTable.decode(57669) + receiptArguments + StringTable.decode(57670)
    }

    companion object {
        fun actionToReceipts(arguments: ReceiptArguments): NavDirections =
            ActionPayToReceipts(arguments)
    }
}
