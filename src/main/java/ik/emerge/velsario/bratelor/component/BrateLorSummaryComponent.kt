/*
 * Sets up the shared summary layout as an email report form and fills it from a flow of
 * BrateLorFilter values. The init block sets two column titles, shows the email and send-report
 * views, and wires the button to onSendReport. collectState then applies each filter while the
 * view lifecycle is active. It forwards a label to onSelect and a flag to onDismiss, then writes
 * the note and three amounts into views. A null field leaves its view as it was.
 */
package ik.emerge.velsario.bratelor.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.BratelorSummaryBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import kotlinx.coroutines.flow.Flow
import app.bratelor.report.BrateLorFilter
import app.resources3.ResourceAccessor

class BrateLorSummaryComponent(
    private val viewLifecycleOwner: LifecycleOwner,
    private val binding: BratelorSummaryBinding,
    private val strings: ResourceAccessor,
    private val onSelect: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onSendReport: () -> Unit
) : LifecycleComponent<BrateLorFilter>(viewLifecycleOwner) {

    /**
     * The root view's context is kept for the currency formatting in collectState.
     */
    private val context = binding.root.context

    /**
     * BratelorSummaryBinding is also used by SummaryTableComponent, which fills the same title views
     * with other text and shows a different set of views.
     */
    init {
        binding.sendReportButton.setOnClickListener {
            onSendReport.invoke()
        }

        with(binding) {
            // Only titles one and two are set here, so tableTitleThree keeps whatever text the
            // layout or another binder gave it.
            sendReportButton.setText(strings.getString(R.string.bratelor_send_full_report))

            tableTitleOne.setText(strings.getString(R.string.bratelor_card_sales))
            tableTitleTwo.setText(strings.getString(R.string.bratelor_cash_sales))

            emailEditText.visibility = View.VISIBLE
            emailHeader.visibility = View.VISIBLE
            tableValueEmail.visibility = View.VISIBLE
            sendReportButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(first: Flow<Boolean>, filterFlow: Flow<BrateLorFilter>) {
        // Callbacks run before the view updates for each emission.
        filterFlow.collectIn(viewLifecycleOwner) { filter ->
            filter.labelValue?.let { label -> onSelect.invoke(label) }
            // onDismiss fires on every emission whose flag is true, not only when the flag
            // changes.
            if (filter.isFlaggedValue) onDismiss.invoke()

            filter.noteValue?.let { note ->
                with(binding) {
                    emailEditText.setText(note)
                }
            }

            // startTimeValue fills the email value view, not a time view, after toLong() and
            // currency formatting.
            filter.startTimeValue?.toLong()?.let {
                binding.tableValueEmail.setText(formatAmountWithCurrency(context, it))
            }

            // endTimeValue and createdAtValue fill value views two and three as currency amounts.
            filter.endTimeValue?.toLong()?.let {
                binding.tableValueTwo.setText(formatAmountWithCurrency(context, it))
            }

            filter.createdAtValue?.toLong()?.let {
                binding.tableValueThree.setText(formatAmountWithCurrency(context, it))
            }
        }
    }
}
