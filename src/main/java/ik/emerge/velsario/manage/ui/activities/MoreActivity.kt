/*
 * Builds the "more" screen, which shows sales figures and a set of business options, and routes
 * each tapped option to another screen or flow. onCreate binds several UI components to views
 * derived from moreViewModel.pageState. It also collects merchant status and page data in
 * lifecycle coroutines and observes cash-advance consent, and onResume reloads the page data
 * whenever the screen returns. Taps go through navigateByBusinessItem, which starts an activity,
 * shows a dialog, or asks a view model for data whose answer comes back through one of the
 * collectors set up in onCreate. The payLinkEnabled field is written before a merchant status
 * request and read when a successful status arrives, which selects the screen that opens next.
 */
package ik.emerge.velsario.manage.ui.activities

import app.analytics3.Analytics
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityMoreBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsario.components.error.ErrorComponent
import com.velsario.components.state.LoadingComponent
import com.velsario.error.android.Action
import app.analytics4.KeyValueEvent
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.InfoComponent
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.cashadvance.data.CashAdvanceConfig
import ik.emerge.velsario.cashadvance.ui.CashAdvanceActivity
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity
import ik.emerge.velsario.cashadvance.ui.CheckCashAdvanceViewModel
import ik.emerge.velsario.bratelor.ui.BrateLorActivity
import ik.emerge.velsario.bratelor.ui.BrateLorActivity2
import ik.emerge.velsario.helper.utils.Constant
import ik.emerge.velsario.helper.utils.CustomDialog
import ik.emerge.velsario.helper.utils.hideKeyboard
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity
import ik.emerge.velsario.manage.businessanalytics.ui.activities.BusinessAnalyticsActivity
import ik.emerge.velsario.manage.components.IkOffersComponent
import ik.emerge.velsario.manage.components.ManageBusinessComponent
import ik.emerge.velsario.manage.components.PayMeComponent
import ik.emerge.velsario.manage.components.SalesSummaryButtonComponent
import ik.emerge.velsario.manage.components.TodaysBalanceComponent
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import ik.emerge.velsario.manage.refund.RefundActivity
import ik.emerge.velsario.manage.staff.ui.MyStaffActivity
import ik.emerge.velsario.manage.ui.viewmodels.MoreViewModel
import ik.emerge.velsario.merchantstatus.MerchantStatusViewModel
import ik.emerge.velsario.transaction.ui.TransactionActivity
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import java.util.Locale
import app.connector.AppPreferences
import cart.TransactionCart
import app.analytics2.trackScreenTransition
import app.analytics2.trackScreenView
import app.strings2.StringTable

class MoreActivity : MoreActivityBase() {

    /**
     * Assigned first thing in onCreate, before any component takes a view from it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMoreBinding
    /**
     * The three view models are scoped to this activity through the viewModels delegate, created
     * lazily on first access, and kept across configuration changes.
     */
    private val moreViewModel by viewModels<MoreViewModel>()
    private val merchantStatusViewModel by viewModels<MerchantStatusViewModel>()
    private val checkCashAdvanceViewModel by viewModels<CheckCashAdvanceViewModel>()
    /**
     * Created in onCreate and shown only while a cash-advance consent request is pending;
     * handleCashAdvanceState and the "No" callback are the places that dismiss it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Never assigned in this class, so something outside it must set the property before onResume
     * runs, or the access in onResume throws.
     */
    lateinit var analytics: Analytics

    /**
     * This title resource serves both as the tracked screen view and as the source screen that
     * openScreen reports for every transition.
     */
    override fun getMessageResId() = R.string.title_more

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the components below are built, because each one is
        // handed a view from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more)
        // Not cancelable, so back presses and outside touches cannot close it while consent is
        // being processed.
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            progress = INITIAL_VALUE
        }
        trackScreenView(analyticsTracker, getMessageResId())

        setupToolbar(R.string.title_more)

        // Each component receives two flows derived from the same pageState: a visibility flag
        // that is true once data has loaded, and the content itself; the components stay hidden
        // until the first load completes.
        TodaysBalanceComponent(this, binding.logoView).observeState(
            moreViewModel.pageState.map { it.data != null },
            moreViewModel.pageState.map { it.data?.salesSummary?.amount }
        )
        // The summary is wrapped in Resource.success even when it is null, so the component always
        // receives a success state and only the visibility flag hides it.
        SalesSummaryButtonComponent(this, binding.titleView, { openSalesSummary() }).observeState(
            moreViewModel.pageState.map { it.data != null },
            moreViewModel.pageState.map { Resource.success(it.data?.salesSummary) }
        )
        // This component and the next two each get one list from the sales summary, and taps on
        // their entries all go to navigateByBusinessItem.
        ManageBusinessComponent(this, binding.optionsList, { navigateByBusinessItem(it) }).observeState(
            moreViewModel.pageState.map { it.data != null },
            moreViewModel.pageState.map { Resource.success(it.data?.salesSummary?.salesList) }
        )
        IkOffersComponent(this, binding.navigationBar, { navigateByBusinessItem(it) }).collect(
            moreViewModel.pageState.map { it.data != null },
            moreViewModel.pageState.map { Resource.success(it.data?.salesSummary?.refundList) }
        )
        PayMeComponent(this, binding.buttonBar, { navigateByBusinessItem(it) }).observeState(
            moreViewModel.pageState.map { it.data != null },
            moreViewModel.pageState.map { Resource.success(it.data?.salesSummary?.pendingList) }
        )
        // Uses the inverse flag (data is null) with a constant loading resource, so the loading
        // footer and the content components show in turn on the same condition.
        LoadingComponent(this, binding.footerView, true).collect(
            moreViewModel.pageState.map { it.data == null },
            moreViewModel.pageState.map { Resource.loading(getString(R.string.login_loading)) }
        )

        // Handle Merchant Status
        lifecycleScope.launch {
            // A successful status carrying data triggers navigation (an error shows the error
            // component instead), and the target depends on payLinkEnabled at that moment.
            merchantStatusViewModel.statusFlow
                .collect { status ->
                    if (status.isSuccess() && status.data != null) navigateToWebViewScreen()
                }
        }

        // Handle Page Data
        lifecycleScope.launch {
            // The refund lookup started by getRefundDetails in the receipt dialog reports its
            // result here; a pageState whose data holds a refundCart opens the refund screen.
            moreViewModel.pageState
                .collect { pageState ->
                    pageState.data?.refundCart?.let { openRefund(it) }
                }
        }

        // Visible while the merchant status is an error, but it only receives content from errors
        // that carry an actionableMessage. Its analytics lambda treats the title and message as
        // string resource ids, casting them to Int.
        ErrorComponent(
            this,
            binding.contentContainer,
            { handleErrorAction(it) },
            { finish() },
            true,
            merchantStatusViewModel.isErrorComponentAnimated()
        ) { logAnalyticsEvent(getString(it.title as Int), getString(it.message as Int)) }.collect(
            merchantStatusViewModel.statusFlow.map { it.isError() },
            merchantStatusViewModel.statusFlow.filter { it.isError() && it.data?.actionableMessage != null }
                .map { Resource.error(it.error, it.data?.actionableMessage) }
        )

        // Handle Back
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // A LiveData observer tied to this activity's lifecycle; it receives the outcome of
        // giveConsent, which the cash-advance consent dialog triggers.
        checkCashAdvanceViewModel.consentState.observe(
            this,
            Observer<CashAdvanceConfig> {
                handleCashAdvanceState(it)
            }
        )
    }

    /**
     * Reloading on every resume refreshes the sales data after a child screen returns, and the
     * resulting pageState emissions drive all the components wired in onCreate.
     */
    override fun onResume() {
        super.onResume()

        moreViewModel.loadScreenData()
        // Sends a trigger event whose key comes from the string table and whose name comes from a
        // resource.
        analytics.trackEvent(StringTable.a(50224), getString(R.string.more_trigger_name))
    }

    /**
     * Dismisses the progress dialog first so it closes on both outcomes. An error message wins: it
     * is toasted and tracked. Otherwise the cash-advance screen opens only when consent was both
     * requested and accepted, and any other combination does nothing.
     */
    private fun handleCashAdvanceState(cashAdvanceConfig: CashAdvanceConfig) {
        progressDialog?.dismiss()

        cashAdvanceConfig.error?.let { errorMessage ->
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()

            // The error message is recorded under two keys, together with screenKey, so the event
            // shows where it happened.
            analyticsTracker.trackEvent(
                StringTable.a(50203), mapOf(
                    StringTable.a(50200) to errorMessage,
                    StringTable.a(50201) to errorMessage,
                    StringTable.a(50202) to screenKey
                )
            )
        } ?: run {
            if (cashAdvanceConfig.consentRequested && cashAdvanceConfig.consentAccepted) {
                startActivity(Intent(this, CashAdvanceActivity::class.java))
            }
        }
    }

    /**
     * Opens the web summary when it is enabled and has a URL, and opens BusinessAnalyticsActivity
     * otherwise.
     */
    private fun openSalesSummary() {
        // Open SalesSummary
        val salesSummary = moreViewModel.pageState.value.data
            ?.salesSummary

        // Comparing with true treats a null summary or a null flag as false, so a missing summary
        // falls through to BusinessAnalyticsActivity.
        if (salesSummary?.isWebSummaryEnabled == true) {
            // If the flag is true but webSummaryUrl is null, let is skipped, so nothing is tracked
            // and no screen opens.
            moreViewModel.pageState.value.data
                ?.salesSummary
                ?.webSummaryUrl
                ?.let {
                    // Log Analytics Event
                    trackScreenTransition(
                        analyticsTracker,
                        R.string.title_manage,
                        R.string.analytics_sales_summary,
                        R.string.manage,
                        WebActivity::class.java
                    )
                    // The URL and a boolean flag are passed under keys from the string table.
                    startActivity(
                        Intent(
                            this@MoreActivity,
                            WebActivity::class.java
                        )
                            .putExtra(StringTable.a(50198), it)
                            .putExtra(StringTable.a(50199), true)
                    )
                }
        } else {
            startActivity(
                Intent(
                    this@MoreActivity,
                    BusinessAnalyticsActivity::class.java
                )
            )
        }
    }

    /**
     * Opens the refund screen only when the cart has both a transaction and items; if either is
     * null, nothing happens.
     */
    private fun openRefund(transactionCart: TransactionCart) {
        val transaction = transactionCart.transaction
        if (transaction != null) {
            val items = transactionCart.items
            if (items != null) {
                val refundIntent = Intent(this, RefundActivity::class.java)
                refundIntent.putExtra(StringTable.a(50204), transaction)
                refundIntent.putExtra(StringTable.a(50205), items)
                startActivity(refundIntent)
            }
        }
    }

    /**
     * Only Action.Custom is handled, matched by its title resource; other action types and other
     * titles are ignored.
     */
    private fun handleErrorAction(action: Action?) {
        if (action is Action.Custom) {
            when (action.titleRes) {
                // Tracks the transition and then opens WebViewActivity with no extras.
                R.string.btn_complete_profile -> lifecycleScope.launch {
                    // Start the onboarding flow
                    openScreen(R.string.btn_complete_profile, WebViewActivity::class.java)
                    startActivity(Intent(this@MoreActivity, WebViewActivity::class.java))
                }
                // Reuses payLinkEnabled as set by the most recent PAY_LINK or INVOICE tap, so the
                // same target screen is chosen as for a successful status.
                R.string.button_ok -> navigateToWebViewScreen()
            }
        }
    }

    /**
     * Wraps the pair in a KeyValueEvent and sends it through trackDevice.
     */
    private fun logAnalyticsEvent(name: String, value: String) {
        analyticsTracker.trackDevice(KeyValueEvent(name, value))
    }

    /**
     * Enabled from the start; it is built with the instance and registered in onCreate, and all it
     * does is close the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home button goes through the same callback, so both ways out
                // behave the same.
                backPressedCallback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Null and any action without a branch here fall to the else branch and return without doing
     * anything.
     */
    private fun navigateByBusinessItem(item: BusinessItemAction?) {
        when (item) {
            BusinessItemAction.CASH_UP -> {
                openScreen(R.string.title_cash_up, BrateLorActivity::class.java)
                startActivity(
                    Intent(
                        this,
                        if (moreViewModel.deviceSupportsPrinting()) {
                            BrateLorActivity2::class.java
                        } else {
                            BrateLorActivity::class.java
                        }
                    )
                )
            }

            BusinessItemAction.REFUNDS -> {
                trackScreenTransition(
                    analyticsTracker,
                    R.string.title_manage,
                    R.string.analytics_refund_option,
                    R.string.manage,
                    RefundActivity::class.java
                )
                // Called just before refundUnavailable is read, and the flag is read synchronously
                // right after, so any update to it must happen inside this call.
                moreViewModel.checkSelectedDevice()
                if (moreViewModel.refundUnavailable) {
                    // Shown through constant flows, so it is visible at once with a fixed resource
                    // built from the description, title and button texts; both click handlers do
                    // nothing.
                    InfoComponent(
                        this,
                        binding.headerView,
                        onPrimaryClick = { _, _ -> },
                        onSecondaryClick = { _, _ -> }
                    ).observeState(
                        MutableStateFlow(true),
                        MutableStateFlow(
                            moreViewModel.createDialogResource(
                                getString(R.string.refunds_is_temporarily_description),
                                getString(R.string.refunds_is_temporarily_title),
                                getString(R.string.okay),
                                getString(R.string.cancel)
                            )
                        )
                    )
                } else {
                    // Free text input; the positive button validates it into a prefix and a
                    // number.
                    val receiptNumberInput = EditText(this)
                    receiptNumberInput.inputType = InputType.TYPE_CLASS_TEXT

                    val alertDialog = MaterialAlertDialogBuilder(
                        this,
                        R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
                    )
                        .setTitle(StringTable.a(50197))
                        .setMessage(
                            getString(R.string.please_enter_the_receipt_number)
                        )
                        .setCancelable(true)
                        .setView(receiptNumberInput)
                        .setPositiveButton(getString(R.string.button_ok)) { dialog, _ ->
                            val receiptInput = receiptNumberInput.text.toString()
                            // This value is the sentinel for "no error" and "nothing entered":
                            // errorMessage equal to it means the input is valid, and receiptNumber
                            // and receiptPrefix start from it.
                            val empty = StringTable.a(50181)
                            val errorMessage: String
                            var receiptNumber = empty
                            var receiptPrefix = empty
                            // compareTo returning 0 means the strings are equal, so input equal to
                            // the sentinel counts as not supplied.
                            if (receiptInput.compareTo(empty) == 0) {
                                errorMessage = getString(R.string.no_receipt_number_supplied)
                            } else {
                                val separator = StringTable.a(50183)
                                // Splitting a string that contains the separator always yields at
                                // least two parts, so parts[1] exists. With more than one
                                // separator, only the first two parts are used. The prefix is
                                // uppercased and the number must be non-empty and all digits.
                                if (receiptInput.contains(separator)) {
                                    // Prefix and number are given with a separator
                                    val parts = receiptInput.split(separator)
                                    receiptPrefix = parts[0].uppercase(Locale.ROOT)
                                    receiptNumber = parts[1]
                                    errorMessage = if (receiptPrefix.compareTo(empty) == 0 ||
                                        receiptNumber.compareTo(empty) == 0 ||
                                        !TextUtils.isDigitsOnly(receiptNumber)
                                    ) {
                                        getString(R.string.invalid_receipt_number_supplied)
                                    } else {
                                        empty
                                    }
                                } else if (receiptInput.length > 3 &&
                                    receiptInput.substring(0, 3).uppercase(Locale.ROOT) == StringTable.a(50187)
                                ) {
                                    // A three letter prefix followed by the number
                                    receiptPrefix = receiptInput.substring(0, 3).uppercase(Locale.ROOT)
                                    // Because the length is over three, substring(3) is never
                                    // empty here; if it holds any non-digit, the input is
                                    // rejected.
                                    if (TextUtils.isDigitsOnly(receiptInput.substring(3))) {
                                        receiptNumber = receiptInput.substring(3)
                                        errorMessage = empty
                                    } else {
                                        errorMessage = getString(R.string.invalid_receipt_number_supplied)
                                    }
                                } else {
                                    // Input that has no separator and does not start with the
                                    // expected prefix is always rejected.
                                    errorMessage = getString(R.string.invalid_receipt_number_supplied)
                                }
                            }

                            if (errorMessage.compareTo(empty) != 0) {
                                // The toast is posted on the main dispatcher, then the keyboard is
                                // hidden.
                                CoroutineScope(Dispatchers.Main).launch {
                                    Toast.makeText(this@MoreActivity, errorMessage, Toast.LENGTH_SHORT).show()
                                }
                                hideKeyboard()
                            } else {
                                // Only reached with a digits-only number, which is converted to
                                // Long; the lookup result returns through the pageState collector,
                                // which opens the refund screen.
                                moreViewModel.getRefundDetails(receiptNumber.toLong(), receiptPrefix)
                                hideKeyboard()
                                dialog.dismiss()
                            }
                        }
                        .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                            finish()
                        }
                        .create()

                    alertDialog.show()
                }
            }

            BusinessItemAction.PRODUCTS -> {
                // Like the other direct branches, it tracks the transition through openScreen and
                // then starts the activity itself.
                openScreen(R.string.title_my_products, MyProductsActivity::class.java)
                startActivity(Intent(this, MyProductsActivity::class.java))
            }

            BusinessItemAction.STAFF -> {
                openScreen(R.string.title_my_staff, MyStaffActivity::class.java)
                startActivity(Intent(this, MyStaffActivity::class.java))
            }

            BusinessItemAction.CASH_ADVANCE -> {
                openScreen(R.string.title_cash_advance, CashAdvanceActivity::class.java)
                // Without consent, the user is asked first. "Yes" shows the blocking progress
                // dialog and gives consent, and the result arrives through the consentState
                // observer.
                if (checkCashAdvanceViewModel.hasCaConsent) {
                    startActivity(Intent(this, CashAdvanceActivity::class.java))
                } else {
                    // The dialog's title comes from the string table and its message from a
                    // resource; the false argument is passed through unchanged.
                    CustomDialog(
                        this,
                        StringTable.a(50193),
                        getString(R.string.share_details), false
                    )
                        .showWithAcceptAndDeclineButtons(
                            getString(R.string.txt_yes),
                            {
                                progressDialog?.show()
                                checkCashAdvanceViewModel.giveConsent()
                            },
                            getString(R.string.txt_no),
                            { progressDialog?.dismiss() }
                        )
                        .show()
                }
            }

            BusinessItemAction.CASH_ADVANCE_STATS -> {
                openScreen(R.string.title_cash_advance_stats, CashAdvanceStatsActivity::class.java)
                startActivity(Intent(this, CashAdvanceStatsActivity::class.java))
            }

            BusinessItemAction.PAY_LINK -> {
                // The tutorial is shown first until AppPreferences records it as seen; only after
                // that does merchant eligibility decide the path.
                if (AppPreferences.hasSeenSendPayTutorial()) {
                    // Ineligible merchants go to ChangePasswordActivity with a title and the
                    // ordinal of RelevantScreen.SEND_PAY_PAY_LINK; the ordinal follows enum
                    // declaration order, so reordering the enum changes the value sent.
                    if (!moreViewModel.isMerchantEligible) {
                        openScreen(R.string.title_payment_pay_link, ChangePasswordActivity::class.java)
                        val paymentLinkIntent = Intent(this, ChangePasswordActivity::class.java)
                        paymentLinkIntent.putExtra(StringTable.a(50188), getString(R.string.title_payment_send_pay))
                        paymentLinkIntent.putExtra(StringTable.a(50189), RelevantScreen.SEND_PAY_PAY_LINK.ordinal)
                        startActivity(paymentLinkIntent)
                    } else {
                        // Set before requesting the status, because navigateToWebViewScreen reads
                        // it when the successful status arrives and true routes to
                        // TransactionActivity.
                        payLinkEnabled = true
                        merchantStatusViewModel.getMerchantStatus(payLinkEnabled)
                    }
                } else {
                    openScreen(R.string.title_payment_pay_link, TutorialsActivity::class.java)
                    val intent = Intent(this, TutorialsActivity::class.java)
                    intent.putExtra(StringTable.a(50192), Constant.TutorialToShow.SEND_PAY)
                    startActivity(intent)
                }
            }

            BusinessItemAction.INVOICE -> {
                // Same gate as the pay link, but the intent also carries button and description
                // texts for the invoice variant.
                if (!moreViewModel.isMerchantEligible) {
                    openScreen(R.string.title_payment_invoice, ChangePasswordActivity::class.java)
                    val invoiceIntent = Intent(this, ChangePasswordActivity::class.java)
                    invoiceIntent.putExtra(StringTable.a(50189), RelevantScreen.INVOICE.ordinal)
                    invoiceIntent.putExtra(StringTable.a(50188), getString(R.string.invoice_change_password_title))
                    val buttonTxt = getString(R.string.invoice_change_password_btn_text)
                    invoiceIntent.putExtra(StringTable.a(50190), buttonTxt)
                    val descriptionTxt = getString(R.string.invoice_change_password_desc)
                    invoiceIntent.putExtra(StringTable.a(50191), descriptionTxt)
                    startActivity(invoiceIntent)
                } else {
                    // false sends a later successful status to the invoice web view.
                    payLinkEnabled = false
                    merchantStatusViewModel.getMerchantStatus(payLinkEnabled)
                }
            }

            else -> return
        }
    }

    /**
     * Shared between navigateByBusinessItem and navigateToWebViewScreen; the last PAY_LINK or
     * INVOICE tap wins, and before any tap it stays false, so an error "OK" takes the invoice
     * path.
     */
    private var payLinkEnabled = false

    /**
     * Called from the merchant status collector and from the error component's OK action, and
     * picks the target from payLinkEnabled.
     */
    private fun navigateToWebViewScreen() {
        if (!payLinkEnabled) {
            openScreen(R.string.title_payment_invoice, WebViewActivity::class.java)

            // When the flag is on, the URL comes from the cashAdvanceSummary flow and
            // WebViewActivity starts for each value it emits; a null url is passed as is.
            if (moreViewModel.isFlagEnabled) {
                lifecycleScope.launch {
                    moreViewModel.cashAdvanceSummary.collect { url ->
                        startActivity(
                            Intent(this@MoreActivity, WebViewActivity::class.java)
                                .putExtra(StringTable.a(50207), url.data?.url)
                                .putExtra(StringTable.a(50209), true)
                        )
                    }
                }
            } else {
                // When the flag is off, the target and extra values are fixed entries from the
                // string table.
                val myIntent = Intent(this, WebViewActivity::class.java)
                myIntent.putExtra(StringTable.a(50207), StringTable.a(50208))
                myIntent.putExtra(StringTable.a(50209), true)
                myIntent.putExtra(StringTable.a(50210), StringTable.a(50211))
                startActivity(myIntent)
            }
        } else {
            openScreen(R.string.title_payment_pay_link, TransactionActivity::class.java)
            val trasactionIntent = Intent(this, TransactionActivity::class.java)
            // Passes the literal 5 under a key from the string table.
            trasactionIntent.putExtra(StringTable.a(50212), 5)
            startActivity(trasactionIntent)
        }
    }

    /**
     * Only records the transition from this screen, under the more module, and starts nothing;
     * each caller starts its activity right afterwards.
     */
    private fun openScreen(titleResId: Int, clazz: Class<*>) {
        trackScreenTransition(analyticsTracker, getMessageResId(), titleResId, R.string.analytics_module_more, clazz)
    }

    companion object {
        /**
         * The starting progress value given to the progress dialog in onCreate.
         */
        const val INITIAL_VALUE = 0
    }
}
