/*
 * Shows a report summary and lets the user send the full report by email. When the view is created
 * it asks the view model to load the details without sending, then renders every state the view
 * model publishes in onReady. While a state is active, a modal progress dialog is shown. Otherwise
 * the dialog is dismissed and any non-null values fill the email field and three amount cells. A
 * flagged state shows a confirmation dialog whose dismissal finishes the host. The send button
 * reuses the same view model call with the typed address and the send flag set.
 */
package ik.emerge.velsario.bratelor.ui.fragment

import app.analytics.AlertsService
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.binding.BratelorSummaryBinding
import dialogs.ProgressDialogHolder
import app.bratelor.filter.ReadyListener
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.FinishOnDismissListener
import ik.emerge.velsario.bratelor.viewmodel.EmailBrateLorViewModel
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.showToastMessage
import app.bratelor.report.BrateLorFilter
import app.strings2.StringTable

class SummaryBrateLorFragment : InjectableSummaryBrateLorFragment(),
    ReadyListener<BrateLorFilter> {

    private lateinit var alertsService: AlertsService
    /**
     * Starts false and becomes true once a state carries a note or an amount. It is never reset,
     * so after details have loaded, every later progress message uses the send-report text.
     */
    private var sendingReport = false

    lateinit var binding: BratelorSummaryBinding
    lateinit var progressDialog: ProgressDialog

    private val viewModel: EmailBrateLorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BratelorSummaryBinding.bind(view)
        progressDialog = ProgressDialog(requireContext(), ProgressDialog.THEME_HOLO_LIGHT)
        // Not cancelable, so the user cannot dismiss the dialog while work is in progress; only a
        // non-active state in onReady closes it.
        progressDialog.setCancelable(false)
        binding.sendReportButton.text = getString(R.string.bratelor_send_full_report)
        binding.tableTitleOne.text = getText(R.string.bratelor_card_sales)
        binding.tableTitleTwo.text = getText(R.string.bratelor_cash_sales)
        binding.emailEditText.visibility = View.VISIBLE
        binding.emailHeader.visibility = View.VISIBLE
        binding.tableValueEmail.visibility = View.VISIBLE
        binding.sendReportButton.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The !!
        // throws if the LiveData ever delivers null.
        viewModel.getEmailBrateLorState().observe(viewLifecycleOwner) { onReady(it!!) }
        // First load fetches the details only and sends nothing; the results arrive through the
        // observer above.
        viewModel.sendBrateLorEmail(email = null, setBrateLorDetails = true, sendBrateLorEmail = false)
        binding.sendReportButton.setOnClickListener {
            // Sends to whatever the email field holds at click time, which may be the note that
            // onReady filled in.
            viewModel.sendBrateLorEmail(
                email = binding.emailEditText.text.toString(),
                setBrateLorDetails = false,
                sendBrateLorEmail = true
            )
        }
    }

    /**
     * The simple name is lowercased before the replacement, e.g. "SummaryBrateLorFragment" becomes
     * "summarycashupfragment".
     */
    fun getLogTag(): String {
        val tag = SummaryBrateLorFragment::class
            .java
            .simpleName
            .lowercase()
            .replace(
                StringTable.get(8178),
                StringTable.get(8179)
            )
        return tag
    }

    fun getAlertsService(): AlertsService {
        return alertsService
    }

    fun setAlertsService(alertsService: AlertsService) {
        this.alertsService = alertsService
    }

    override fun onReady(t: BrateLorFilter) {
        with(t) {
            // An active state means work is running: the dialog is shown and the early return
            // leaves every field untouched until a non-active state arrives.
            if (isActiveValue) {
                progressDialog.setMessage(
                    getString(
                        if (sendingReport) {
                            R.string.bratelor_send_report
                        } else {
                            R.string.bratelor_get_data
                        }
                    )
                )
                progressDialog.show()
                return
            }
            // Runs for every non-active state, including the first one, when the dialog may not be
            // showing.
            progressDialog.dismiss()
            if (isFlaggedValue) {
                val builder = ProgressDialogHolder.Builder(requireContext())
                builder.setIcon(R.drawable.icon_dialog_report_sent)
                builder.setDuration(2000)
                builder.setCancelable(true)
                    .setOnDismissListener(FinishOnDismissListener(this@SummaryBrateLorFragment, 2))
                builder.build().show()
            }
            // The toast uses alertsService, so setAlertsService must run before a state with a label
            // arrives, or the lateinit access throws.
            labelValue?.apply {
                requireContext().showToastMessage(this, Toast.LENGTH_SHORT, alertsService, getLogTag())
            }
            noteValue?.apply {
                sendingReport = true
                binding.emailEditText.setText(this)
            }
            // Each non-null value is passed through toLong and formatted with currency; a null
            // value leaves the cell's earlier text in place.
            startTimeValue?.also {
                sendingReport = true
                binding.tableValueEmail.text =
                    formatAmountWithCurrency(requireContext(), it.toLong())
            }
            endTimeValue?.also {
                sendingReport = true
                binding.tableValueTwo.text =
                    formatAmountWithCurrency(requireContext(), it.toLong())
            }
            createdAtValue?.also {
                sendingReport = true
                binding.tableValueThree.text =
                    formatAmountWithCurrency(requireContext(), it.toLong())
            }
        }
    }
}
