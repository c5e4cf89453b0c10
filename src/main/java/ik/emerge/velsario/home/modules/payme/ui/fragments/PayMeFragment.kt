/*
 * Drives a pay-me screen with an invoice card and a pay-link card, and turns a card tap into a
 * merchant status request. onCardClicked may send the user to a tutorial or change-password screen
 * instead; otherwise it stores the choice in viewModel.isSM and fetches the status. Error, loading
 * and success handling all read viewModel.merchantStatusState. navigateToPayMeTarget then uses
 * isSM to pick the transaction screen or the invoice web screen. Each path that starts an activity
 * first records a screen transition through openScreenWithTitle.
 */
package ik.emerge.velsario.home.modules.payme.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics3.Analytics
import com.velsario.components.error.ErrorComponent
import com.velsario.components.optionaction.OptionActionButtonComponent
import com.velsario.components.optionaction.OptionActionData
import com.velsario.components.state.LoadingComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.error.android.Action
import app.binding.FragmentPayMeBinding
import app.analytics4.KeyValueEvent
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.helper.utils.Constant
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.home.modules.payme.ui.viewmodels.PayMeViewModel
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.analytics2.trackScreenTransition
import app.analytics2.trackScreenView
import app.convert.viewBinding
import app.strings2.StringTable
import com.velsario.components.design.R as DesignR

class PayMeFragment :
    PayMeFragmentBase(R.layout.fragment_pay_me) {

    override val binding by viewBinding(FragmentPayMeBinding::bind)

    private val viewModel: PayMeViewModel by viewModels()

    /**
     * Must be assigned before onResume runs, because onResume reads it and an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: Analytics

    /**
     * Reads terminal from the base class on every access rather than caching it.
     */
    private val analyticsLogger get() = terminal

    /**
     * String resource id used as the source screen for every screen view and transition recorded
     * here.
     */
    val analyticsScreen: Int
        get() = R.string.analytics_screen_pay_me

    companion object {

        fun create(): PayMeFragment = PayMeFragment()
    }

    /**
     * Records the pay-me trigger event every time the fragment resumes, so returning from a screen
     * started here counts again.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackEvent(StringTable.a(55996), getString(R.string.payme_trigger_name))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Recorded once per view creation, unlike the resume event above.
        requireContext().trackScreenView(analyticsLogger, analyticsScreen)

        binding.secondaryOption.setOnClickListener { }
        // Visibility comes from isInvoiceEnabled, read once here. flowOf emits only that snapshot,
        // so a later change in the view model does not update the card.
        OptionActionButtonComponent(
            owner = viewLifecycleOwner,
            parent = binding.primaryOption,
            onClick = { onCardClicked(false) }
        ).collect(
            flowOf(viewModel.isInvoiceEnabled()),
            flowOf<Resource<OptionActionData>>(
                Resource.success(
                    OptionActionData(
                        image = DesignR.drawable.ik_invoice,
                        title = getString(R.string.title_payment_invoice),
                    )
                )
            )
        )

        // The pay-link card is shown when isSM is false at view creation. onCardClicked sets isSM
        // to true for this card, so a recreated view whose view model still holds true starts with
        // it hidden.
        OptionActionButtonComponent(
            owner = viewLifecycleOwner,
            parent = binding.secondaryOption,
            onClick = { onCardClicked(true) }
        ).collect(
            flowOf(!viewModel.isSM),
            flowOf<Resource<OptionActionData>>(
                Resource.success(
                    OptionActionData(
                        image = DesignR.drawable.ik_paylink,
                        title = getString(R.string.title_payment_pay_link),
                    )
                )
            )
        )

        // Shown for any error state, but its content flow only emits errors that carry an
        // actionableMessage. onErrorShown casts title and message to Int resource ids, and any
        // other type throws ClassCastException.
        ErrorComponent(
            lifecycleOwner = viewLifecycleOwner,
            parent = binding.divider,
            onPrimaryAction = { action ->
                openScreenWithTitle(R.string.analytics_banner_btn_title, WebActivity::class.java)
                handleMccAction(action)
            },
            onSecondaryAction = { viewModel.resetMerchantStatus() },
            showAnimation = viewModel.isErrorAnimated(),
            onErrorShown = { actionableMessage ->
                showErrorMessage(
                    getString(actionableMessage.title as Int),
                    getString(actionableMessage.message as Int)
                )
            }
        ).collect(
            viewModel.merchantStatusState.map { it.isError() },
            viewModel.merchantStatusState
                .filter { it.isError() && it.data?.actionableMessage.isNotNull() }
                .map { Resource.error(it.error, it.data?.actionableMessage) }
        )

        // Shown only while loading with non-null data, so a loading state whose data is null keeps
        // it hidden. Every state maps to the same loading text.
        LoadingComponent(
            lifecycleOwner = viewLifecycleOwner,
            parent = binding.footer
        ).collect(
            viewModel.merchantStatusState.map { it.isLoading() && it.data != null },
            viewModel.merchantStatusState.map { Resource.loading(getString(R.string.login_loading)) }
        )

        // Collection is active only while the view is RESUMED and starts again on each resume.
        // navigateToPayMeTarget reads isSM before resetMerchantStatus is called.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.merchantStatusState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { state ->
                    if (state.isSuccess() && state.data != null) {
                        navigateToPayMeTarget()
                        viewModel.resetMerchantStatus()
                    }
                }
        }
    }

    /**
     * isWithMoney is true for the pay-link card and false for the invoice card. A pay-link tap
     * while offline opens the send-pay tutorial, whether or not the user is signed in. Either card
     * while signed in stores the choice and fetches merchant status. Every other case opens the
     * change-password screen framed for invoices.
     */
    private fun onCardClicked(isWithMoney: Boolean) {
        if (isWithMoney && viewModel.isOffline()) {
            openScreenWithTitle(R.string.title_payment_pay_link, TutorialsActivity::class.java)
            startActivity(
                Intent(requireContext(), TutorialsActivity::class.java)
                    .putExtra(StringTable.a(55980), Constant.TutorialToShow.SEND_PAY)
            )
        } else if (viewModel.isSignedIn()) {
            // Stored before fetching because the success collector and handleMccAction read isSM
            // later, to choose the destination and to retry.
            viewModel.isSM = isWithMoney
            viewModel.fetchMerchantStatus(viewModel.isSM)
        } else {
            openScreenWithTitle(R.string.title_payment_invoice, ChangePasswordActivity::class.java)
            startActivity(
                Intent(requireContext(), ChangePasswordActivity::class.java)
                    .putExtra(StringTable.a(55981), RelevantScreen.INVOICE.ordinal)
                    .putExtra(StringTable.a(55982), getString(R.string.invoice_change_password_title))
                    .putExtra(StringTable.a(55983), getString(R.string.invoice_change_password_btn_text))
                    .putExtra(
                        StringTable.a(55984),
                        getString(R.string.invoice_change_password_desc)
                    )
            )
        }
    }

    /**
     * A custom action titled complete profile starts the onboarding web flow, and one titled OK
     * navigates straight on. Any other custom title does nothing, and every non-custom action
     * retries the fetch for the current isSM.
     */
    private fun handleMccAction(action: Action) {
        when (action) {
            is Action.Custom -> when (action.titleRes) {
                R.string.btn_complete_profile ->
                    startOnBoardingFlow()

                R.string.button_ok ->
                    navigateToPayMeTarget()
            }
            else ->
                viewModel.fetchMerchantStatus(viewModel.isSM)
        }
    }

    /**
     * When isSM is true, TransactionActivity opens with a fixed extra. When it is false, the
     * invoice web screen opens, and isFeatureEnabled decides its form.
     */
    private fun navigateToPayMeTarget() {
        if (viewModel.isSM) {
            openScreenWithTitle(R.string.title_payment_pay_link, TransactionActivity::class.java)
            startActivity(
                Intent(
                    requireContext(),
                    TransactionActivity::class.java
                ).putExtra(StringTable.a(55993), 5)
            )
        } else {
            openScreenWithTitle(R.string.title_payment_invoice, WebViewActivity::class.java)

            // With the feature on, the invoice URL comes from the configuration, and WebActivity
            // is started once, for the first configuration the collector receives.
            when (viewModel.isFeatureEnabled()) {
                true -> viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.observeConfigurationState().take(1).collect {
                        startActivity(
                            Intent(requireContext(), WebActivity::class.java)
                                .putExtra(StringTable.a(77102), it.data?.identifier)
                                .putExtra(StringTable.a(77103), true)
                        )
                    }
                }

                else ->
                    startActivity(
                        Intent(
                            requireContext(),
                            WebViewActivity::class.java
                        )
                            .putExtra(StringTable.a(55988), StringTable.a(55989))
                            .putExtra(StringTable.a(55990), true)
                            .putExtra(
                                StringTable.a(55991),
                                StringTable.a(55992)
                            )
                    )
            }
        }
    }

    /**
     * Only records the transition from analyticsScreen to toScreen within the pay-me module. It
     * starts nothing, so callers start the activity themselves.
     */
    private fun openScreenWithTitle(
        toScreen: Int,
        className: Class<*>
    ) {
        requireContext().trackScreenTransition(
            analyticsLogger,
            analyticsScreen,
            toScreen,
            R.string.analytics_module_pay_me,
            className
        )
    }

    /**
     * Reached only from handleMccAction for the complete profile action. A configuration whose
     * data or footer is null is skipped without opening anything.
     */
    private fun startOnBoardingFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A web screen opens for each configuration with data, built from its footer plus a
            // fixed suffix. It runs in the view's lifecycle scope, so collection stops when the
            // view is destroyed.
            viewModel.observeConfigurationState().collect { data ->
                startActivity(
                    Intent(requireContext(), WebActivity::class.java)
                        .putExtra(StringTable.a(43552), (data.data?.footer ?: return@collect) + StringTable.a(43551))
                        .putExtra(StringTable.a(43553), true)
                )
            }
        }
    }

    /**
     * Shows nothing on screen; it only sends the title and message as a key-value device event
     * through the analytics logger.
     */
    private fun showErrorMessage(
        title: String,
        message: String
    ) {
        analyticsLogger.trackDevice(KeyValueEvent(title, message))
    }
}
