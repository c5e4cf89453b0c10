/*
 * Builds a SummaryBrateLor from a report each time summary is read. The getter first scans the
 * non-empty print lines. One marker in a line's first entry triggers a merchant id check, and
 * another marker sets emptyReport from a count. It then fills totals and dates, using defaults
 * when values are null. If a different merchant id was seen, it throws DifferentMerchantException
 * carrying an empty summary for that id. newMid and emptyReport are kept between reads.
 */
package ik.emerge.velsario.bratelor.helper

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import com.velsario.iksdk.core.io.printservice.models.PrintLine
import ik.emerge.velsario.bratelor.data.SummaryBrateLor
import ik.emerge.velsario.bratelor.io.exception.DifferentMerchantException
import ik.emerge.velsario.helper.utils.isNull
import kotlin.math.roundToLong
import app.strings2.StringTable

class ExtractBrateLorSummary (

    private val brateLorReport: BrateLorReport,
    private val savedLastTransactionId: String,
    private val mid: String
){
    /**
     * Set only when a line's merchant id differs from mid. The isInitialized check guards reading
     * it.
     */
    private lateinit var newMid : String
    private var emptyReport: Boolean? = null

    val summary: SummaryBrateLor get() {

        brateLorReport.brateLorReport.forEach { currentLine ->

            if (currentLine.text.isNotEmpty()) checkLineContents(currentLine)

        }

        val lastCashedUpTransactionId = brateLorReport.lastTransactionId ?: StringTable.get(14766)
        val noOfTrx = brateLorReport.noOfTransactions ?: 0
        // Converted to hundredths and rounded, e.g. 12.5 gives 1250.
        val totalRands = brateLorReport.transactionTotal?.times(100)?.roundToLong() ?: 0L
        val fromDate = brateLorReport.fromDate ?: StringTable.get(14766)
        val returnedRawDate = brateLorReport.toDate

        val returnedDate = returnedRawDate ?: StringTable.get(14766)

        // True only when both the count and the total are null.
        val hasNoTransactions = isNull(brateLorReport.noOfTransactions) && isNull(brateLorReport.transactionTotal)

        // Falls back to comparing transaction ids only if no count line has set emptyReport.
        if (isNull(emptyReport)) emptyReport = savedLastTransactionId == brateLorReport.lastTransactionId


        // A containment check, not equality: mid "123" with newMid "123-4" does not throw.
        if(::newMid.isInitialized && !newMid.contains(mid)){
            throw DifferentMerchantException(createEmptyReport(newMid))
        }
        
        return SummaryBrateLor(
            lastCashedUpTransactionId,
            noOfTrx,
            totalRands,
            fromDate,
            returnedDate,
            hasNoTransactions,
            emptyReport!!,
            mid,
            brateLorReport
        )
    }

    private fun checkLineContents(line: PrintLine) {

        val keyStrings = line.text

        if (keyStrings[0].contains(StringTable.get(14760))) compareMid(keyStrings[0])

        if (keyStrings.size > 1 && keyStrings[0].contains(StringTable.get(14761)))
            // toInt throws NumberFormatException if the second entry is not a whole number.
            emptyReport = keyStrings[1].toInt() == 0
    }

    private fun compareMid(mid: String){
        // Keeps only digits and hyphens, e.g. "A1-2 B3" becomes "1-23".
        val midWithOnlyDigits = mid.filter { it.isDigit() || it == '-' }
        if(this.mid != midWithOnlyDigits){
            newMid = midWithOnlyDigits
        }
    }

    companion object{
       fun createEmptyReport(mid: String) = SummaryBrateLor(
            lastTransactionId = StringTable.get(15970),
            noOfTransactions = 0,
            transactionTotal = 0,
            fromDate = StringTable.get(15971),
            toDate = StringTable.get(15972),
            isFullReport = false,
            emptyReport = true,
            mid = mid,
            BrateLorReport(brateLorReport = listOf())
        )
    }
}
