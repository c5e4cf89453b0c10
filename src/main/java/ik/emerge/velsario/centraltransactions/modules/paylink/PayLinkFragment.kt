/*
 * Builds the pay link screen: it asks the view model to load the cart, then binds loading, amount,
 * reference and URL components to the single resourceState flow, each mapping the same resource to
 * its own visibility and value. The secondary button logs a cancel transition and hands off to
 * PayLinkClickListener; the primary button and the URL component both copy the link. All
 * collectors use viewLifecycleOwner, so they are tied to the fragment's view rather than the
 * fragment itself.
 */
package ik.emerge.velsario.centraltransactions.modules.paylink

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics2.trackScreenTransition
import app.binding.PayLinkBinding3
import app.connector.AppPreferences
import app.convert.viewBinding
import com.velsario.components.amount.AmountComponent
import com.velsario.components.amount.model.Amount
import com.velsario.components.state.LoadingComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.paylink.components.PayLinkReferenceComponent
import ik.emerge.velsario.centraltransactions.modules.paylink.components.PayLinkUrlComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.copyToClipboard
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkViewModel
import ik.emerge.velsario.payments.modules.sendpaylink.ui.SendPayLinkActivity
import kotlinx.coroutines.flow.map
import app.strings2.StringTable

@AndroidEntryPoint
class PayLinkFragment : PayLinkBaseFragment(R.layout.fragment_pay_link) {

    override val binding: PayLinkBinding3 by viewBinding(viewBinder = PayLinkBinding3::bind)
    val viewModel: SendPayLinkViewModel by viewModels()

    val analyticsScreen: Int
        get() = R.string.analytics_screen_paylink

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load whose resource drives every component below; each later map reads from
        // this one flow.
        viewModel.getCart()

        // The loading flag follows isLoading, but the message flow emits the same loading resource
        // with the login_loading text for every state, not only while loading.
        LoadingComponent(
            parent = binding.bottomDivider,
            lifecycleOwner = viewLifecycleOwner,
        ).collect(
            loading = viewModel.resourceState.map { it.isLoading() },
            message = viewModel.resourceState.map { Resource.loading(getString(R.string.login_loading)) }
        )

        AmountComponent(
            parent = binding.topDivider,
            lifecycleOwner = viewLifecycleOwner,
        ).collect(
            visibility = viewModel.resourceState.map { it.isSuccess() && it.data?.feeOrNull.isNotNull() },
            amounts = viewModel.resourceState.map {
                // A missing fee becomes 0 here, but the visibility flow above hides the component
                // in that case, so the 0 is not shown.
                Amount(
                    it.data?.feeOrNull ?: 0, label = requireContext().getString(R.string.amount_due)
                )
            }
        )

        // Shown only on success with non-blank reference text, so the string table fallback is
        // only emitted while the component is hidden.
        PayLinkReferenceComponent(
            binding = binding.actionsBar, lifecycleOwner = viewLifecycleOwner
        ).collectState(
            isVisible = viewModel.resourceState.map { it.isSuccess() && !it.data?.referenceText.isNullOrBlank() },
            reference = viewModel.resourceState.map { it.data?.referenceText ?: StringTable.get(37273) },
        )

        // Clicking the URL runs the same copy path as the primary button, including markAsPaid.
        PayLinkUrlComponent(
            binding = binding.headerBar,
            lifecycleOwner = viewLifecycleOwner,
            onClick = {
                copyPayLink()
            },
        ).collectState(
            isVisible = viewModel.resourceState.map { it.isSuccess() && it.data?.descriptionText.isNotNull() },
            url = viewModel.resourceState.map { it.data?.descriptionText ?: StringTable.get(38928) },
        )

        viewModel.resourceState.collectIn(viewLifecycleOwner) {
            // The primary button's enabled state equals isRecurringFlag of the loaded data; while
            // data is null (for example during loading) the button keeps whatever state it last
            // had.
            it.data?.let { shouldDisable ->
                binding.primaryButton.isEnabled = shouldDisable.isRecurringFlag
            }
        }

        binding.secondaryButton.setOnClickListener {
            requireContext().trackScreenTransition(
                alertsService = terminal,
                fromScreenName = analyticsScreen,
                toScreenName = R.string.analytics_paylink_cancel_txt,
                R.string.analytics_module_paylink,
                SendPayLinkActivity::class.java,
            )
            // Runs after the analytics call, so the cancel transition is recorded before the
            // listener acts.
            PayLinkClickListener(this, 1).onClick(it)
        }
        binding.primaryButton.setOnClickListener {
            copyPayLink()
        }

        val payLinkTitle = getString(R.string.txt_pay_link_rate)
        val spannableStr = SpannableStringBuilder(payLinkTitle)
        // Bolds characters 24 to 29 of the localized title (end index exclusive); setSpan throws
        // if a translation is shorter than 30 characters.
        spannableStr.setSpan(
            StyleSpan(Typeface.BOLD), 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleView.text = spannableStr
    }

    /**
     * Logs the copy event first, with the done count and the fee as strings; a null fee is sent as
     * the text "null".
     */
    private fun copyPayLink() {
        requireContext().trackScreenTransition(
            alertsService = terminal,
            fromScreenName = analyticsScreen,
            toScreenName = R.string.analytics_paylink_copy_txt,
            R.string.analytics_module_paylink,
            SendPayLinkActivity::class.java,
            payload = mapOf(
                getString(R.string.txt_pay_link_done_count_attr) to AppPreferences.payLinkDoneCount.toString(),
                getString(R.string.txt_total_attr).lowercase() to viewModel.resourceState.value.data?.feeOrNull.toString()
            ),
        )
        // Copy and toast happen only when data is loaded, yet markAsPaid below runs either way.
        viewModel.resourceState.value.data?.let {
            requireContext().copyToClipboard(
                getString(R.string.pay_link_clipboard_title),
                it.descriptionText
            )
            showToast(requireContext(), getString(R.string.copied_pay_link_title))
        }
        viewModel.markAsPaid()
    }

}
