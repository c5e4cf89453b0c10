/*
 * Shows the payment-method cards (card, cash, tap on phone, send and pay, invoice) and turns each
 * click into a launch of TransactionActivity, a tutorial, ChangePasswordActivity or a
 * merchant-status check. Send and pay and invoice clicks store the requested service in
 * merchantStatusService and then ask the view model for a status. The resulting state flow is
 * collected while the view is STARTED and rendered by renderMerchantStatus, which either navigates
 * through navigateToScreen or shows a blocking dialog. When the home tutorial state asks for it, a
 * chain of CustomMultiLamp overlays highlights the cards one after another. All view access goes
 * through a binding that is only valid between onViewCreated and onDestroyView.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod

import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.coderfolk.multilamp.model.Target
import com.coderfolk.multilamp.shapes.Rectangle
import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.FragmentSelectPaymentMethodBinding
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.home.data.tutorial.HomeTutorialIntent
import ik.emerge.velsario.home.data.tutorial.HomeTutorialState
import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode.DISABLED
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode.ENABLED
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode.OTHER
import ik.emerge.velsario.mvi.cleanarch.domain.enums.merchantstatus.MerchantStatusCode.SESSION_EXPIRED_ERROR
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatus
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.changepassword.ChangePasswordActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials.TutorialsActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview.WebViewActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.CustomMultiLamp
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.CustomMessageDialog
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog.MessageDialog
import ik.emerge.velsario.mvi.cleanarch.utils.Constant
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.launchWebLink
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.MerchantStatusCodeMapper
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.needHelpSpannable
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.tutorial.ui.TutorialFragment
import kotlinx.coroutines.launch
import app.strings2.StringTable

@AndroidEntryPoint
class SelectPaymentMethodFragment : BaseFragment(R.layout.fragment_select_payment_method) {
    /**
     * Set in onViewCreated and cleared in onDestroyView. Reading binding outside that window
     * throws NullPointerException, for example from a click, flow or overlay callback that runs
     * after the view is gone.
     */
    private var _binding: FragmentSelectPaymentMethodBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<SelectPaymentViewModel>()
    private var progressDialog: ProgressDialog? = null
    private var multiLamp: CustomMultiLamp? = null
    private var enableTopDialog: AlertDialog? = null
    /**
     * Re-read from the view model on each access. Sub-users get neither the send and pay card nor
     * its step in the overlay chain.
     */
    private val sendPaySupported get() =  !viewModel.isSubUser()

    /**
     * Re-read on each access. It decides both whether the tap-on-phone card is made visible and
     * whether the overlay chain includes it.
     */
    private val tapOnPhoneSupported get() = viewModel.isDeviceTapOnPhoneCompatible()
    /**
     * Remembers which service the last merchant-status request was for. It is written just before
     * each getMerchantStatusIntent call, so the mapper in renderMerchantStatus and
     * navigateToScreen read the matching value when the result arrives.
     */
    private var merchantStatusService = MerchantStatusService.ECOMMERCE_SERVICE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSelectPaymentMethodBinding.bind(view)
        animateLogo()
        // One dialog per view, shared by the merchant-status Loading state and the binlist LOADING
        // status. It is made non-cancelable so the user cannot close it while a request is
        // running.
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.run {
            setCancelable(false)
            setProgress(0)
        }

        // Only OnStartFragmentTutorial starts the overlay chain; every other state is ignored
        // here.
        viewModel.observeHomeTutorialState().observe(viewLifecycleOwner) { state ->
            if (state == HomeTutorialState.OnStartFragmentTutorial) selectCardOverlay()
        }

        // The card click goes through downloadBinList, which opens TransactionActivity with
        // transaction type 0 from a coroutine.
        binding.cvCardPayment.setOnClickListener {
            downloadBinList()
            tracker.track(getString(R.string.card_tap))
        }
        binding.cvCashPayment.setOnClickListener {
            // cash transaction type
            checkCurrentTransaction(1)
            tracker.track(getString(R.string.cash_tap))
        }

        // Tap on phone
        if (tapOnPhoneSupported) {
            // Made visible only on compatible devices; otherwise the card keeps the visibility set
            // in the layout and has no click handler.
            binding.cvTapOnPhone.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    tracker.track(
                        getString(R.string.tap_on_phone_tap), mapOf(
                            getString(R.string.top_on_phone_transaction_done) to viewModel.getCountTapOnPhone().toString()
                        )
                    )
                    // Branches are checked in order. An enrolled and signed-in device starts
                    // transaction type 6; otherwise the tutorial dialog opens if it is enabled,
                    // and if not, the enable dialog. For example, an enrolled device that is not
                    // signed in, with the tutorial disabled, ends at the enable dialog.
                    when {
                        viewModel.isDeviceEnrolled() && viewModel.isSignedInToAWSCognito() -> checkCurrentTransaction(
                            6
                        )

                        viewModel.isTopTutorialEnabled() -> {
                            TutorialFragment().show(
                                parentFragmentManager, StringTable.a(43468)
                            )
                        }

                        else -> {
                            // Kept in a field so onDestroyView can dismiss it if it is still
                            // showing.
                            enableTopDialog = enableTapOnPhoneDialog()
                            enableTopDialog?.show()
                        }
                    }
                }
            }
        }

        // send and pay
        if (sendPaySupported) {
            binding.cvSendPay.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    tracker.track(
                        getString(R.string.send_and_pay_tap), mapOf(
                            getString(R.string.send_and_pay_transaction_done) to PersistentHelper.getPayLinkDoneCount()
                                .toString()
                        )
                    )
                    // Until the send-and-pay tutorial has run once, the click opens that tutorial
                    // instead. After that, a signed-in user triggers a merchant-status check whose
                    // result comes back through renderMerchantStatus. Anyone else is sent to
                    // ChangePasswordActivity.
                    if (PersistentHelper.getSendPayTutorialRunOnce()) {
                        if (viewModel.isSignedInToAWSCognito()) {
                            // Set again on every click because an earlier invoice click may have
                            // left INVOICE_STATEMENT_SERVICE here. A successful result would then
                            // open the web view instead of a transaction.
                            merchantStatusService = MerchantStatusService.ECOMMERCE_SERVICE
                            viewModel.getMerchantStatusIntent(merchantStatusService)
                        } else {
                            val intent =
                                Intent(requireContext(), ChangePasswordActivity::class.java).apply {
                                    putExtra(
                                        StringTable.a(43471),
                                        getString(R.string.send_pay)
                                    )
                                    putExtra(
                                        StringTable.a(43472),
                                        RelevantScreen.SEND_PAY_PAY_LINK.ordinal
                                    )
                                }
                            startActivity(intent)
                        }
                    } else {
                        // This passes the SEND_PAY enum value itself, whereas the invoice card
                        // passes INVOICE.ordinal under its own key.
                        val intent = Intent(
                            requireContext(), TutorialsActivity::class.java
                        ).putExtra(
                            StringTable.a(43473), Constant.TutorialToShow.SEND_PAY
                        )
                        startActivity(intent)
                    }
                }
            }
        }

        // invoices
        setUpInvoiceCard()

        // Collection is cancelled when the view drops below STARTED and restarted each time it
        // comes back. It is tied to the view lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeMerchantStatus().collect { renderMerchantStatus(it) }
            }
        }
    }

    /**
     * Each merchant-status state becomes UI. Idle only logs, Loading shows the shared progress
     * dialog, and Error and Success dismiss that dialog before doing anything else.
     */
    private fun renderMerchantStatus(merchantStatusState: MerchantStatusState) {
        when (merchantStatusState) {
            is MerchantStatusState.Idle -> GeneralUtils.info(getString(R.string.idle))
            is MerchantStatusState.Loading -> {
                progressDialog?.run {
                    setMessage(getString(R.string.acc_main_title))
                    show()
                }
            }

            is MerchantStatusState.Error -> {
                dismissProgressDialog()
                // An Error with no errorMessage, or whose errorMessage has no message, shows
                // nothing. A message equal to the localized invalid-session or connection-error
                // string is treated as an expired session. Any other message gets the generic
                // error dialog with the state's title.
                merchantStatusState.takeIf { it.errorMessage != null }
                    ?.let {
                        it.errorMessage?.message?.let { message ->
                            when (message) {
                                getString(R.string.invalid_session), getString(
                                    R.string.internet_connection_error
                                ) -> showMerchantStatusDialog(
                                    MerchantStatus(SESSION_EXPIRED_ERROR), SESSION_EXPIRED_ERROR
                                ).show()

                                else -> showErrorMessage(it.title, message){}
                            }
                        }
                    }
            }

            is MerchantStatusState.Success -> {
                dismissProgressDialog()
                // The mapper combines the status with the remembered service to get a
                // MerchantStatusCode. Only ENABLED goes straight to navigateToScreen; every other
                // code shows a non-cancelable dialog built from that code.
                val merchantStatusCode =
                    MerchantStatusCodeMapper(
                        merchantStatusState.merchantStatus,
                        merchantStatusService
                    ).createBroadcastReceiver()
                if (merchantStatusCode == ENABLED) {
                    navigateToScreen()
                } else {
                    showMerchantStatusDialog(MerchantStatus(merchantStatusCode), merchantStatusCode).show()
                }
            }
        }
    }

    /**
     * Builds the dialog but does not show it; both callers call show() on the result. The button
     * action depends on the code: DISABLED opens a web link, SESSION_EXPIRED_ERROR logs the user
     * out, OTHER just closes, and any other code navigates onward as if the status were enabled.
     */
    private fun showMerchantStatusDialog(
        merchantStatus: MerchantStatus,
        merchantStatusCode: MerchantStatusCode
    ): MessageDialog {
        val title = getString(merchantStatus.title)
        val description = getString(merchantStatus.description)
        return getMessageDialog(cancelable = false) {
            when (merchantStatusCode) {
                DISABLED -> requireContext().launchWebLink(StringTable.a(7396))
                SESSION_EXPIRED_ERROR -> GeneralUtils.logoutUser(requireActivity(), tracker)
                OTHER -> {}
                else -> navigateToScreen()
            }
        }.apply {
            // Image, title, message and button text all come from the MerchantStatus resources,
            // and the need-help line is always made visible.
            uiBinder.run {
                image.setImageResource(merchantStatus.drawable)
                setTitle(title)
                setMessage(description)
                setBtnText(getString(merchantStatus.buttonText))
                txtNeedHelp.visibility = View.VISIBLE
                txtNeedHelp.text = requireContext().needHelpSpannable()
            }
            // Tracked when the dialog is built, which in this class always happens right before it
            // is shown.
            tracker.track(
                StringTable.a(43497), mapOf(
                    StringTable.a(43494) to title,
                    StringTable.a(43495) to description,
                    StringTable.a(43496) to screenName
                )
            )
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's, and only starts a card transaction
     * (type 0).
     */
    private fun downloadBinList() {
        lifecycleScope.launch {
            // card transaction type
            checkCurrentTransaction(0)
        }
    }

    /**
     * Entry point for BinListCollector, and it has to run while the fragment is attached because
     * getString and parentFragmentManager need that. LOADING reuses the progress dialog, and
     * SUCCESS dismisses it and opens a card transaction. ERROR dismisses it, shows a
     * CustomMessageDialog configured through a Bundle of icon, title, description and button text,
     * and then tracks the same title and description.
     */
    internal fun handleBinListDownloadStatus(resource: Resource<BankIdentificationNumbers>) =
        when (resource.status) {
            Resource.Status.LOADING -> progressDialog?.run {
                setMessage(getString(R.string.acc_main_title))
                show()
            }

            Resource.Status.SUCCESS -> {
                progressDialog?.dismiss()
                checkCurrentTransaction(0)
            }

            Resource.Status.ERROR -> {
                progressDialog?.dismiss()
                val errorDialog = CustomMessageDialog()
                val bundle = Bundle()
                bundle.putInt(StringTable.a(43448), R.drawable.ic_uncategorized_error)
                bundle.putString(
                    StringTable.a(43449), getString(R.string.download_error_title)
                )
                bundle.putString(
                    StringTable.a(43450), getString(R.string.download_error_description)
                )
                bundle.putString(StringTable.a(43451), getString(R.string.ok))
                errorDialog.arguments = bundle
                errorDialog.show(parentFragmentManager, StringTable.a(43452))
                tracker.track(
                    StringTable.a(43455), mapOf(
                        StringTable.a(43449) to getString(R.string.download_error_title),
                        StringTable.a(43453) to getString(R.string.download_error_description),
                        StringTable.a(43454) to screenName
                    )
                )
            }
        }

    /**
     * The destination depends on the service stored by the last click. INVOICE_STATEMENT_SERVICE
     * opens WebViewActivity with fixed extras; anything else, which here means the send-and-pay
     * path, starts transaction type 5.
     */
    private fun navigateToScreen() {
        if (merchantStatusService == MerchantStatusService.INVOICE_STATEMENT_SERVICE) {
            val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra(
                    StringTable.a(43456), StringTable.a(43457)
                )
                putExtra(StringTable.a(43458), true)
                putExtra(StringTable.a(43459), StringTable.a(43460))
            }
            startActivity(intent)
        } else {
            checkCurrentTransaction(5)
        }
    }

    /**
     * Dismisses only when the dialog is showing. Both the Error and the Success branch call it.
     */
    private fun dismissProgressDialog() {
        progressDialog?.run {
            if (isShowing) dismiss()
        }
    }

    /**
     * Before super runs, this drops the overlay reference, dismisses any dialog still showing,
     * clears the enable dialog and the binding, and records a screen event for this screen.
     */
    override fun onDestroyView() {
        clearMultiLampObject()
        enableTopDialog?.run { if (isShowing) dismiss() }
        enableTopDialog = null
        // Once this block has run, any read of binding throws until the next onViewCreated.
        _binding?.run {
            unbind()
            _binding = null
        }
        clearMultiLampObject()
        tracker.screen(getString(R.string.select_payment_method))
        progressDialog?.run { if (isShowing) dismiss() }
        super.onDestroyView()
    }

    /**
     * Hides the card entirely when invoices are disabled. The click flow mirrors send and pay: the
     * tutorial comes first. After that, a signed-in user gets a merchant-status check for
     * INVOICE_STATEMENT_SERVICE, so a successful result opens the web view. Anyone else goes to
     * ChangePasswordActivity with INVOICE's ordinal and three string extras.
     */
    private fun setUpInvoiceCard() {
        with(binding.cvInvoice) {
            visibility = if (viewModel.isInvoiceEnabled()) View.VISIBLE else View.GONE
            setOnClickListener {
                tracker.track(getString(R.string.view_invoice_tap))
                if (PersistentHelper.getInvoiceTutorialRunOnce()) {
                    if (viewModel.isSignedInToAWSCognito()) {
                        // Has to be set before the request so that the mapper and navigateToScreen
                        // see the invoice service when the result arrives.
                        merchantStatusService = MerchantStatusService.INVOICE_STATEMENT_SERVICE
                        viewModel.getMerchantStatusIntent(merchantStatusService)
                    } else {
                        Intent(requireContext(), ChangePasswordActivity::class.java).apply {
                            putExtra(
                                StringTable.a(43480), RelevantScreen.INVOICE.ordinal
                            )
                            putExtra(
                                StringTable.a(43481), getString(R.string.temporary_password)
                            )
                            putExtra(
                                StringTable.a(43482), getString(R.string.invoice_etag)
                            )
                            putExtra(
                                StringTable.a(43483), getString(R.string.use_cache)
                            )
                            startActivity(this)
                        }
                    }
                } else {
                    Intent(requireContext(), TutorialsActivity::class.java).apply {
                        putExtra(StringTable.a(43484), Constant.TutorialToShow.INVOICE.ordinal)
                        startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Single launch point for TransactionActivity, which receives the integer as an extra under
     * one key. The values used in this class are 0 for card, 1 for cash, 5 after an enabled
     * merchant status and 6 for tap on phone.
     */
    private fun checkCurrentTransaction(transactionType: Int) {
        val intent = Intent(
            requireContext(), TransactionActivity::class.java
        ).putExtra(StringTable.a(43446), transactionType)
        startActivity(intent)
    }

    /**
     * Fades the logo in from alpha 0 to 1 over 700 ms. It returns early when the binding has no
     * logo view, because that binding field is nullable.
     */
    private fun animateLogo() {
        val imgLogo = binding.imgIkLogo ?: return
        imgLogo.alpha = 0f

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 700
            addUpdateListener { animation ->
                imgLogo.alpha = animation.animatedValue as Float
            }
        }
        animator.start()
    }

    /**
     * First step of the overlay chain: card, then tap on phone if supported or cash if not, then
     * send and pay if supported, then CompleteFragmentTutorial. For example, a sub-user on an
     * incompatible device sees card, then cash, then completion.
     */
    private fun selectCardOverlay() {
        clearMultiLampObject()
        multiLamp = CustomMultiLamp(requireActivity())
        val multiTargetList = mutableListOf<Target>()
        multiTargetList.add(
            Target(
                binding.cvCardPayment,
                getString(R.string.select_card_payment_text),
                'b',
                Rectangle()
            )
        )
        multiLamp?.build(multiTargetList)
        // Runs when the highlighted target is clicked. It reads tapOnPhoneSupported at that
        // moment, not when the overlay was built.
        multiLamp?.addCallback(onClicked = {
            if (tapOnPhoneSupported) selectTapOnPhoneOverlay() else {
                selectCashOverlay()
            }
        })
    }

    /**
     * Middle step reached only when tap on phone is supported, and it always continues to the cash
     * overlay.
     */
    private fun selectTapOnPhoneOverlay() {
        clearMultiLampObject()
        multiLamp = CustomMultiLamp(requireActivity())
        val multiTargetList = mutableListOf<Target>()
        multiTargetList.add(
            Target(
                binding.cvTapOnPhone,
                getString(R.string.tap_on_phone_tutorial_description),
                'b',
                Rectangle()
            )
        )
        multiLamp?.build(multiTargetList)
        multiLamp?.addCallback(onClicked = {
            selectCashOverlay()
        })
    }

    /**
     * Cash step; it continues to send and pay for users who are not sub-users and ends the chain
     * for sub-users.
     */
    private fun selectCashOverlay() {
        clearMultiLampObject()
        multiLamp = CustomMultiLamp(requireActivity())
        val multiTargetList = mutableListOf<Target>()
        multiTargetList.add(
            Target(
                binding.cvCashPayment,
                getString(R.string.select_cash_payment_text),
                'b',
                Rectangle()
            )
        )
        multiLamp?.build(multiTargetList)
        multiLamp?.addCallback(onClicked = {
            if (sendPaySupported) selectSendPayOverlay() else {
                // The view model is told the tutorial is complete only at the end of the chain; no
                // further overlay is built.
                viewModel.startFragmentTutorial(HomeTutorialIntent.CompleteFragmentTutorial)
            }
        })
    }

    /**
     * Last overlay step; clicking it always completes the fragment tutorial.
     */
    private fun selectSendPayOverlay() {
        clearMultiLampObject()
        multiLamp = CustomMultiLamp(requireActivity())
        val multiTargetList = mutableListOf<Target>()
        multiTargetList.add(
            Target(
                binding.cvSendPay,
                getString(R.string.select_send_pay_payment_text),
                'b',
                Rectangle()
            )
        )
        multiLamp?.build(multiTargetList)
        multiLamp?.addCallback(onClicked = {
            viewModel.startFragmentTutorial(HomeTutorialIntent.CompleteFragmentTutorial)
        })
    }

    /**
     * Only clears the field; nothing is called on the overlay object itself.
     */
    private fun clearMultiLampObject() {
        multiLamp?.run { multiLamp = null }
    }

    /**
     * Builds a non-cancelable dialog whose button has no action and runs onDismiss when it closes.
     * The error is tracked even when the activity is finishing, but the dialog is only shown when
     * it is not.
     */
    private fun showErrorMessage(title: String, message: String, onDismiss: () -> Unit) {
        getMessageDialog(cancelable = false) {}.apply {
            setOnDismissListener { onDismiss() }
            uiBinder.run {
                setTitle(title)
                image.setCompatImageDrawable(R.drawable.ic_mail_error)
                setMessage(message)
                setBtnText(getString(R.string.ok))
                txtMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            tracker.track(
                StringTable.a(43489), mapOf(
                    StringTable.a(43486) to title,
                    StringTable.a(43487) to message,
                    StringTable.a(43488) to screenName
                )
            )
            if (!requireActivity().isFinishing) show()
        }
    }

    /**
     * Both callers in this class pass cancelable = false, so the default of true is never taken
     * here.
     */
    private fun getMessageDialog(
        cancelable: Boolean = true, onPositive: () -> Unit
    ): MessageDialog {
        return MessageDialog(
            requireContext(), cancelable, onPositive
        )
    }
}
