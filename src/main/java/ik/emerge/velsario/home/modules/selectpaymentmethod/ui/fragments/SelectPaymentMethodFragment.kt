/*
 * Shows a payment-method picker. Card, cash and wallet options each lead to a transaction screen,
 * and the wallet path is gated by tap-on-phone support, sign-in, tutorial settings and an optional
 * merchant-profile status check. Merchant status from the view model feeds a banner. The
 * merchant-profile flow feeds both the wallet tap collector and an error component, whose actions
 * route back into onboarding or payment selection. Dialogs, the wallet job and the tracker's
 * repository provider are set up in onViewCreated and released in onDestroyView.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments

import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.trackAction
import app.analytics2.trackAppEvent
import app.analytics2.trackScreenTransition
import app.analytics2.trackScreenView
import app.binding.FragmentSelectPaymentMethodBinding
import app.analytics4.KeyValueEvent
import app.strings2.StringTable
import app.receivers.EventTracker
import app.analytics3.Analytics
import app.convert.viewBinding
import com.velsario.components.error.ErrorComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.error.android.Action
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.dialog.CustomMessageDialog
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.home.component.BannerComponent
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels.SelectPaymentViewModel
import ik.emerge.velsario.merchantstatus.data.models.MerchantStatusType
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragment
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt injects the three lateinit fields during fragment attachment, so they are ready before
 * onViewCreated uses them.
 */
@AndroidEntryPoint
class SelectPaymentMethodFragment :
    SelectPaymentMethodFragmentBase(R.layout.fragment_select_payment_method) {

    @Inject
    lateinit var tapOnPhoneRepository: TapOnPhoneRepository2

    /**
     * Gets a repository provider lambda in onViewCreated and on each wallet tap, and null in
     * onDestroyView.
     */
    @Inject
    lateinit var toPHandler: EventTracker

    @Inject
    lateinit var analyticsTracker: Analytics

    /**
     * Binds through the generated bind function; the binding override below exposes it to the base
     * class.
     */
    private val bindingDelegate by viewBinding(FragmentSelectPaymentMethodBinding::bind)
    /**
     * selectPaymentViewModel is scoped to this fragment, while topCapabilityViewModel is shared
     * with the host activity, so capability state outlives this screen.
     */
    private val selectPaymentViewModel: SelectPaymentViewModel by viewModels()
    private val topCapabilityViewModel: TopCapabilityViewModel by activityViewModels()
    private var alertDialog: AlertDialog? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the current wallet-tap collector so the next tap can cancel it before starting
     * another.
     */
    private var walletJob: Job? = null
    override val binding: FragmentSelectPaymentMethodBinding get() = bindingDelegate

    /**
     * All screen analytics in this file go through the inherited terminal returned here.
     */
    private fun alertsService() = terminal

    private val screenTitleRes: Int
        get() = R.string.analytics_screen_select_payment_method

    private fun sendBannerViewEvent() {
        val eventName = getString(R.string.analytics_screen_banner_view_event_name)
        val key = getString(R.string.analytics_screen_banner_view_event_title_key)
        // Called only from the banner's displayed callback; no event is sent unless the
        // notification holds data with a title resource.
        val value = getString(selectPaymentViewModel.getMerchantStatus().value.data?.index as? Int ?: return)
        val properties: Map<String, String> = mapOf(key to value)
        alertsService().trackEvent(eventName, properties)
    }

    /**
     * Resolves the text resource and reports it, with the action value, under this screen's
     * analytics title.
     */
    private fun trackContactSupport(text: Int, actionValue: String) {
        requireContext().trackAction(
            alertsService(),
            screenTitleRes,
            getString(text),
            actionValue
        )
    }

    private fun emitErrorMessage(title: String, message: String) {
        alertsService().trackDevice(KeyValueEvent(title, message))
    }

    private fun startOnBoarding() {
        // Tied to the view lifecycle, so collection stops with the view; the first configuration
        // emission opens the web screen, using the fallback footer when no data is present.
        viewLifecycleOwner.lifecycleScope.launch {
            selectPaymentViewModel.observeConfiguration()
                .first().let {
                    val getFooter =
                        it.data?.footer ?: StringTable.get(17824)
                    startActivity(
                        Intent(
                            requireContext(), WebActivity::class.java
                        ).putExtra(StringTable.get(17825), getFooter)
                            .putExtra(StringTable.get(17826), true))
                }
        }
    }

    /**
     * page picks the transaction flow under one extra key: the card paths pass 0, cash passes 1
     * and tap on phone passes 6.
     */
    internal fun startTransactionActivity(page: Int) {
        startActivity(Intent(requireContext(),
                TransactionActivity::class.java).putExtra(StringTable.get(77126), page))
    }

    /**
     * Starts the card flow from a view-lifecycle coroutine, so nothing launches once the view's
     * scope is cancelled.
     */
    internal fun downloadBinList() {
        viewLifecycleOwner.lifecycleScope.launch {
            startTransactionActivity(0)
        }
    }

    /**
     * Maps a bin-list resource onto the progress dialog: loading shows the busy message, success
     * dismisses it and opens page 0, and error dismisses it and reports the failure; before
     * onViewCreated the dialog calls do nothing.
     */
    private fun handleBinListStatus(binListStatus: Resource<*>) = when (binListStatus.status) {
        Resource.Status.LOADING -> {
            progressDialog?.setMessage(getString(R.string.default_connection_busy))
            progressDialog?.show()
        }

        Resource.Status.SUCCESS -> {
            progressDialog?.dismiss()
            startTransactionActivity(0)
        }

        Resource.Status.ERROR -> {
            progressDialog?.dismiss()
            // The dialog reads its icon, title, message and button text from the arguments bundle;
            // the same title and message are also sent as event properties with the screen name.
            CustomMessageDialog().also { dialog ->
                dialog.arguments = Bundle().apply {
                    putInt(StringTable.get(77117), R.drawable.ic_no_printing_paper)
                    putString(StringTable.get(77118), getString(R.string.binlist_error_title))
                    putString(StringTable.get(77119), getString(R.string.binlist_error))
                    putString(StringTable.get(77120), getString(R.string.okay))
                }
                dialog.show(parentFragmentManager, StringTable.get(77121))

                val properties: Map<String, String> = mapOf(
                    StringTable.get(77122) to getString(R.string.binlist_error_title),
                    StringTable.get(77123) to getString(R.string.binlist_error),
                    StringTable.get(77124) to getScreenName()
                )
                trackAppEvent(alertsService(), properties)
            }
        }
    }

    /**
     * Custom actions are routed by title resource: complete-profile opens onboarding, OK retries
     * payment selection, and any other title does nothing; non-custom actions clear the merchant
     * status instead.
     */
    private fun handleErrorAction(action: Action) {
        if (action is Action.Custom) {
            when (action.titleRes) {
                R.string.btn_complete_profile -> {
                    startOnBoarding()
                }

                R.string.button_ok -> {
                    onPaymentSelected()
                }
            }
        } else {
            selectPaymentViewModel.resetMerchantStatus()
        }
    }

    /**
     * Only records a transition from this screen's title to screenName under the payment-method
     * module, tagged with class c; callers start the screen themselves.
     */
    internal fun openScreen(screenName: Int, c: Class<*>) {
        requireContext().trackScreenTransition(
            alertsService(),
            screenTitleRes,
            screenName,
            R.string.analytics_module_select_payment_method,
            c
        )
    }

    /**
     * Checks run in order: tap-on-phone support plus Cognito sign-in opens page 6; otherwise an
     * enabled tutorial shows the tutorial sheet; otherwise the dialog from showEnableTopDialog is
     * kept in alertDialog so onDestroyView can dismiss it.
     */
    private fun onPaymentSelected() {
        if (topCapabilityViewModel.isTapOnPhoneSupported() && selectPaymentViewModel.isCognitoSignedIn()) {
            openScreen(R.string.title_payment_tap_phone, TransactionActivity::class.java)
            startTransactionActivity(6)
        } else if (selectPaymentViewModel.isTopTutorialEnabled()) {
            openScreen(R.string.title_payment_tap_phone, TutorialsActivity::class.java)
            TutorialFragment().show(parentFragmentManager, StringTable.get(77131))
        } else {
            alertDialog = showEnableTopDialog()
            alertDialog?.show()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // closeIcon is nullable in the binding, so the 700 ms fade from alpha 0 to 1 runs only
        // when the layout has that view.
        val closeIcon = binding.closeIcon
        closeIcon?.apply {
            alpha = 0f
            val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
            fadeInAnimator.duration = 700
            fadeInAnimator.addUpdateListener { animator ->
                alpha = animator.animatedValue as Float
            }
            fadeInAnimator.start()
        }
        requireContext().trackScreenView(alertsService(), screenTitleRes)
        // Not cancelable, so a loading state ends only through a later dismiss.
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }
        progressDialog?.progress = 0

        binding.cardOption.setOnClickListener {
            downloadBinList()
        }
        // Cash is hidden, not disabled, when cash transactions are off; when shown, a tap logs the
        // transition and opens page 1.
        binding.cashOption.apply {
            visibility = if (selectPaymentViewModel.isCashTransactionsEnabled()) {
                View.VISIBLE
            } else View.GONE
            setOnClickListener {
                openScreen(R.string.title_payment_cash, TransactionActivity::class.java)
                startTransactionActivity(1)
            }
        }
        // Reads the binding once so the code below uses this view's binding.
        val binding = this.binding
        // Set here and again on each wallet tap, because onDestroyView clears the provider to
        // null.
        toPHandler.setRepositoryProvider { tapOnPhoneRepository }
        binding.walletOption.apply {
            // When NFC is off, visibility stays as the layout defines it and no click listener is
            // attached.
            if (topCapabilityViewModel.isNfcEnabled()) {
                visibility = View.VISIBLE
                setOnClickListener {
                    toPHandler.setRepositoryProvider { tapOnPhoneRepository }
                    walletJob?.cancel()
                    walletJob = viewLifecycleOwner.lifecycleScope.launch {
                        // Each tap replaces the previous tap's collector; this one lives until the
                        // view is destroyed or the next tap, and reacts to every successful
                        // MERCHANT_PROFILE status.
                        selectPaymentViewModel.getMerchantProfileFlow().collect { resource ->
                            if (resource.isSuccess() && resource.data != null &&
                                resource.data?.statusType == MerchantStatusType.MERCHANT_PROFILE
                            ) {
                                onPaymentSelected()
                            }
                        }
                    }
                    // With the check on, the merchant status load below answers the collector.
                    if (selectPaymentViewModel.isHomeToPMerchantStatusCheckEnabled()) {
                        selectPaymentViewModel.loadMerchantProfileStatus()
                    } else onPaymentSelected()
                }
            }
        }

        // The first flow decides banner visibility from merchant-status success; the second passes
        // only successful statuses that carry data. The callbacks handle display, the banner
        // button and contact support, in that order.
        BannerComponent(
            viewLifecycleOwner,
            binding.header,
            { isDisplayed ->
                if (isDisplayed) {
                    sendBannerViewEvent()
                }
            },
            {
                openScreen(R.string.analytics_banner_btn_title, WebActivity::class.java)
                startOnBoarding()
            },
            {
                // The same value is sent as the analytics action value and opened as a scheme.
                val contactValue = StringTable.get(72371)
                trackContactSupport(R.string.analytics_contact_support, contactValue)
                GeneralUtils.openScheme(requireContext(), contactValue)
            }
        ).collectState(
            selectPaymentViewModel.getMerchantStatus().map { it.isSuccess() },
            selectPaymentViewModel.getMerchantStatus().filter { it.isSuccess() && it.data.isNotNull() }
        )

        // Listens to the merchant-profile flow: visibility follows isError, and only errors with
        // an actionable message are re-wrapped with that message as data. The action callback logs
        // a transition before routing through handleErrorAction, and the dismiss callback clears
        // merchant status.
        ErrorComponent(
            this,
            binding.divider,
            {
                openScreen(R.string.analytics_banner_btn_title, WebActivity::class.java)
                handleErrorAction(it)
            },
            {
                selectPaymentViewModel.resetMerchantStatus()
            },
            true,
            selectPaymentViewModel.isErrorComponentAnimated(),
            { message ->
                emitErrorMessage(getString(message.title as Int), getString(message.message as Int))
            }
        ).collect(
            selectPaymentViewModel.getMerchantProfileFlow().map { it.isError() },
            selectPaymentViewModel.getMerchantProfileFlow()
                .filter { it.isError() && it.data?.actionableMessage.isNotNull() }
                .map { Resource.error(it.error, it.data?.actionableMessage) }
        )
        // Requested last, after the banner and the error component have started collecting.
        selectPaymentViewModel.loadOnboardingNotification()
    }

    /**
     * Showing dialogs are dismissed while the view still exists; progressDialog keeps its
     * reference until the next onViewCreated replaces it.
     */
    override fun onDestroyView() {
        alertDialog?.apply { if (isShowing) dismiss() }
        alertDialog = null
        progressDialog?.apply { if (isShowing) dismiss() }
        super.onDestroyView()
        // Cleared after the base teardown; the next onViewCreated sets it again.
        toPHandler.setRepositoryProvider(null)
    }

    /**
     * Sent on every resume, including returns from the transaction, tutorial and web screens.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackEvent(
            StringTable.get(77136),
            getString(R.string.home_trigger_name)
        )
    }
}
