/*
 * Handles the advance-details response and hands its figures to CashAdvanceStatsViewModel. If the
 * description matches a fixed string-table entry, it converts the amounts to decimals, parses the
 * percentage text and formats the estimated last date. Any other description publishes an error
 * instead. The given-to-merchant amount is first written to the view model's advanceBalance field
 * and then read back to derive the balance that gets published.
 */
package ik.emerge.velsario.cashadvance.viewmodels

import androidx.lifecycle.viewModelScope
import org.jdeferred.DoneCallback
import com.belrirex.sdk.offers.data.soap.appGetAdvanceDetailsResponse
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.launch
import app.strings2.StringTable

class AdvanceDetailsCallback(private val statsViewModel: CashAdvanceStatsViewModel) : DoneCallback<Any?> {
    override fun onDone(result: Any?) {
        // The cast throws for a null result or a result of any other type.
        result as appGetAdvanceDetailsResponse
        val totalRepayable: Double
        val advanceBalance: Double
        val amountRepaid: Double
        val amountOutstanding: Double
        val repaymentRate: Double
        val dailyRepaymentPercentage: Double
        val repaymentDate: String
        val predictedRepaymentRate: Double

        // Any other description is published as the summary's failure.
        if (result.responseDesc == StringTable.get(23715)) {
            // Amounts arrive in hundredths, so 150000 becomes 1500.0.
            totalRepayable = result.response.total_repayable / 100.0
            statsViewModel.advanceBalance = result.response.given_to_merchant / 100.0
            amountRepaid = result.response.repaid_to_date / 100.0
            amountOutstanding = result.response.outstanding / 100.0

            // Keeps the text before the first occurrence of string-table entry 23717 and parses it
            // as a Double. If that text is absent, indexOf gives -1 and substring throws.
            repaymentRate = result.response.percentage.substring(0, result.response.percentage.indexOf(StringTable.get(23717))).toDouble()
            dailyRepaymentPercentage = result.response.percentage.substring(0, result.response.percentage.indexOf(StringTable.get(23717))).toDouble()
            repaymentDate = GeneralUtils.formatDate(result.response.estimated_last_date)
            // With a total of 1500.0 and 1200.0 given to the merchant, this is 300.0.
            advanceBalance = totalRepayable - statsViewModel.advanceBalance
            predictedRepaymentRate = repaymentRate + 2.75
            // Publishing runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            statsViewModel.viewModelScope.launch {
                statsViewModel.publishCashAdvanceDetails(
                    totalRepayable,
                    amountRepaid,
                    amountOutstanding,
                    advanceBalance,
                    dailyRepaymentPercentage,
                    repaymentDate,
                    predictedRepaymentRate
                )
            }

        } else {
            statsViewModel.viewModelScope.launch {
                statsViewModel.publishCashAdvanceDetailsError()
            }
        }


    }

}
