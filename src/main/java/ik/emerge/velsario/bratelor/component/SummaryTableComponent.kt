/*
 * Sets up the shared summary layout as a record table and fills it from a flow of
 * Resource<BrateLorRecord>. The init block sets the start date, transaction count and total
 * titles, and shows the print, end-date and end-of-day views. collectState writes all four values
 * on each emission, then calls ViewUpdateNotifier.notifyUpdated.
 */
package ik.emerge.velsario.bratelor.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.BratelorSummaryBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmountCents
import ik.emerge.velsario.helper.utils.formatDate
import kotlinx.coroutines.flow.Flow
import app.bratelor.report.BrateLorRecord
import notifier.ViewUpdateNotifier
import app.strings2.StringTable

class SummaryTableComponent(private val viewLifecycleOwner: LifecycleOwner, private val binding: BratelorSummaryBinding) : LifecycleComponent<Resource<BrateLorRecord>>(viewLifecycleOwner) {

    init {
        // getText returns a CharSequence, so any styling in the string resources survives into the
        // titles.
        val context = binding.root.context
        with(binding) {
            val firstColumn = context.getText(R.string.bratelor_start_date)
            tableTitleOne.setText(firstColumn)

            val secondColumn = context.getText(R.string.bratelor_no_of_transactions)
            tableTitleTwo.setText(secondColumn)

            val thirdColumn = context.getText(R.string.bratelor_total_sales)
            tableTitleThree.setText(thirdColumn)

            // These views stay hidden in the email form that BrateLorSummaryComponent sets up.
            tableValuePrint.visibility = View.VISIBLE
            tableToTitle.visibility = View.VISIBLE
            tableToValue.visibility = View.VISIBLE

            printReportCard.visibility = View.VISIBLE
            endDayButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Unlike BrateLorSummaryComponent, null fields overwrite the views here. Dates fall back to a
     * fixed placeholder, the count falls back to 0, and the total to formatAmountCents(0).
     */
    override fun collectState(first: Flow<*>, resourceFlow: Flow<Resource<BrateLorRecord>>) {
        // When resource.data is null, every field below reads as null, so all four views show
        // their fallbacks in one pass.
        resourceFlow.collectIn(viewLifecycleOwner) { resource ->
            resource.data?.cashierValue.let {
                // cashierValue is shown as the start date and notesValue as the end date, both
                // through formatDate with one shared pattern.
                binding.tableValuePrint.text = it?.let { value -> formatDate(value, StringTable.a(39157)) } ?: StringTable.a(39156)
            }

            resource.data?.notesValue.let {
                binding.tableToValue.text = it?.let { value -> formatDate(value, StringTable.a(39157)) } ?: StringTable.a(39156)
            }

            resource.data?.sequenceValue.let {
                // For example, sequenceValue 12 shows "12".
                binding.tableValueTwo.text = (it ?: 0).toString()
            }

            resource.data?.timestampValue.let {
                binding.tableValueThree.text = formatAmountCents(it ?: 0L)
            }

            // The notifier is called once per emission, after all views are set, even when data is
            // null.
            ViewUpdateNotifier.notifyUpdated()
        }
    }
}
