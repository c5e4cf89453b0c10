/*
 * Shows a summary backed by a BrateLorViewModel obtained at activity scope, so the view model
 * outlives this fragment's view. On view creation it first asks the view model to send with no
 * address. It then wires a summary component, whose callbacks show a toast, show a success dialog
 * or send the report, and a loading indicator driven by isActiveValue. Sending the report reads
 * the email field: a non-blank address goes to the view model, and a blank one only shows a toast.
 */
package ik.emerge.velsario.bratelor.ui

import app.analytics.AlertsService
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import com.velsario.components.state.LoadingComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.binding.BratelorSummaryBinding
import dialogs.ProgressDialogHolder
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.FinishOnDismissListener
import ik.emerge.velsario.bratelor.BrateLorViewModel
import ik.emerge.velsario.bratelor.component.BrateLorSummaryComponent
import ik.emerge.velsario.helper.utils.showToastMessage
import kotlinx.coroutines.flow.map
import app.resources3.ResourceAccessor
import app.strings2.StringTable
import java.util.Locale
import javax.inject.Inject

class BrateLorSummaryFragment : BaseBrateLorSummaryFragment(0) {

    private val viewModel by activityViewModels<BrateLorViewModel>()

    private lateinit var binding: BratelorSummaryBinding

    @Inject
    lateinit var resourceAccessor: ResourceAccessor

    /**
     * Set by sendReport and read only when the view is created, to pick the loading label.
     */
    private var reportSent = false

    @Inject
    lateinit var alertsService: AlertsService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BratelorSummaryBinding.bind(view)
        viewModel.sendBrateLor(null, true, false)
        val component = BrateLorSummaryComponent(
            this,
            binding,
            resourceAccessor,
            { email -> sendEmail(email, alertsService, fileNamePrefix) },
            { showSuccessDialog() },
            { sendReport() }
        )
        // The first flow tells the component whether createdAtValue is set, and the second passes
        // the full state.
        component.collectState(
            viewModel.state.asFlow().map { it.createdAtValue != null },
            viewModel.state.asFlow()
        )

        // The label is chosen once per view creation, and every loading emission reuses that same
        // text.
        val label = if (!reportSent) getString(R.string.bratelor_get_data) else getString(R.string.bratelor_send_report)
        LoadingComponent(this, binding.loadingComponent, false).collect(
            viewModel.state.asFlow().map { it.isActiveValue },
            viewModel.state.asFlow().map { Resource.loading(label) }
        )
    }
    companion object {
        const val INITIAL_VALUE = 0
        private fun BrateLorSummaryFragment.sendReport() {
            reportSent = true
            val emailAddress = binding.emailEditText.text.toString().trim()

            // The input is trimmed first, so a field holding only spaces takes the toast path.
            if (!emailAddress.isBlank()) {
                viewModel.sendBrateLor(emailAddress, false, true)
            } else {
                sendEmail(getString(R.string.bratelor_email))
            }
        }


        private fun BrateLorSummaryFragment.showSuccessDialog() {
            val builder = ProgressDialogHolder.Builder(requireContext())
            builder.setIcon(R.drawable.icon_dialog_report_sent)
            builder.setDuration(2000)
            builder.setCancelable(true).setOnDismissListener(FinishOnDismissListener(this, 1))
            builder.build().show()
        }

        private fun BrateLorSummaryFragment.sendEmail(subject: String, analyticsService: AlertsService? = null, fileNamePrefix: String? = null) {
            requireContext().showToastMessage(subject, Toast.LENGTH_SHORT, analyticsService, fileNamePrefix)
        }
    }

    /**
     * Built from decoded table strings: the first is lowercased with Locale.ROOT so the result
     * does not depend on the device language, and then one decoded substring is replaced by
     * another.
     */
    private val fileNamePrefix: String
        get() = StringTable.decode(66924).lowercase(Locale.ROOT).replace(
            StringTable.decode(66926), StringTable.decode(66927)
        )



}
