/*
 * Holds the summary screen state: loading flag, error text, card, cash and sales totals, end date
 * and email details.
 */
package ik.emerge.velsario.bratelor.data

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable

data class BrateLorState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val totalCardTransactions: Long? = null,
    val totalCashTransactions: Long? = null,
    val totalSales: Long? = null,
    val endDate: String? = null,
    val emailToSendBrateLorTo: String? = null,
    val isBrateLorEmailSent: Boolean = false,
): IState {
    /**
     * Returns the same looked-up string whatever the fields hold.
     */
    override fun toString(): String {
        return StringTable.lookup(
            10478
        )
    }
}
