/*
 * Builds the navigation action from the cash screen to the receipts screen, pairing an action id
 * from R with a Bundle that holds the receipt arguments. The outer class has a private constructor
 * and serves as a holder for the action type and its factory. The arguments Bundle is built anew
 * on every read of the property.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.receipt.data.ReceiptArguments
import app.strings2.StringTable
import java.io.Serializable

class CashFragmentDirections private constructor() {
    data class ActionCashFragmentToReceiptsFragment(
        val receiptArguments: ReceiptArguments
    ) : NavDirections {
        override val actionId: Int = R.id.action_cashFragment_to_receiptsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on ReceiptArguments' class, so the same branch is taken on every
                // call; the final else throws only if it implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
                    result.putParcelable(StringTable.get(66249),
                            this.receiptArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
                    result.putSerializable(StringTable.get(66249),
                            this.receiptArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(ReceiptArguments::class.java.name +
                            StringTable.get(66252))
                }
                return result
            }
    }

    companion object {
        fun actionToReceiptsFragment(receiptArguments: ReceiptArguments): NavDirections =
                ActionCashFragmentToReceiptsFragment(receiptArguments)
    }
}
