/*
 * Collects customer details and sends a payment request for the view model's current transaction,
 * then reacts to the request's states. initUI copies the transaction and its type from the view
 * model, shows the amount and waits for one emission of transaction items. onStart then asks the
 * view model to load those items. The items and type are set on the mapper before it builds the
 * SDK transaction the send button needs. Payment request states flow from observePaymentRequest
 * into render, which drives the progress bar, errors, field hints, the success alert and an
 * optional SMS.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.payrequest

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.belrirex.sdk.datatypes.Transaction as SdkTransaction

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.PaymentMasterpassPayRequestBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.data.mapper.TransactionMapper
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.CustomerDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.observeOnce
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast

import javax.inject.Inject

import app.strings2.StringTable

@AndroidEntryPoint
class MasterPassPayRequestActivity : IKBaseActivity(), IView<PaymentRequestState> {

    /**
     * Injected by Hilt; initUI sets its transactionType and transactionItems before calling
     * mapToDomainModel, so the mapped result depends on both.
     */
    @Inject
    lateinit var transactionMapper: TransactionMapper

    private val viewModel: PayRequestViewModel by viewModels()

    private lateinit var binding: PaymentMasterpassPayRequestBinding
    
    /**
     * Taken from the view model in initUI; while null, no amount is shown, no items are loaded and
     * onStart does nothing.
     */
    private var currentTransaction: Transaction? = null

    /**
     * Stays null until the transaction items arrive; until then, tapping send with a channel
     * checked does nothing.
     */
    private var sdkTransaction: SdkTransaction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before initUI, which reads and wires up its views.
        binding = DataBindingUtil.setContentView(this, R.layout.payment_masterpass_pay_request)

        setupActionBar(R.string.masterpass_pay_with_masterpass)

        initUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        // onStart follows onCreate, so the observer registered in initUI is already in place when
        // this load starts; it runs again on every return to the foreground.
        currentTransaction?.let { transaction ->

            viewModel.startTransactionItemsIntent(transaction.row_id)
        }
    }

    override fun render(state: PaymentRequestState) {

        when (state) {

            is PaymentRequestState.OnIdle -> {

                appLogger().d(StringTable.get(67531))
            }
            is PaymentRequestState.OnLoading -> {

                startOrStopProgress(View.VISIBLE)
            }
            is PaymentRequestState.OnError -> {

                startOrStopProgress(View.GONE)

                // Logout takes priority over an alert, and an alert over a toast; a null error
                // without logout shows nothing.
                if (state.logOut) {
                    startOrStopProgress(View.GONE)
                    performLogout(true)
                } else if (state.alert) {
                    state.error?.let { error ->
                        showAlert(StringTable.get(67532), error, negativeAction = {}, positiveAction = {})
                    }
                } else {
                    state.error?.let { error ->
                        showNormalToast(this@MasterPassPayRequestActivity, error)
                    }
                }
            }
            is PaymentRequestState.OnInvalidInput -> {

                startOrStopProgress(View.GONE)

                // Each non-null message is set on its field; a null one leaves any earlier error
                // text on that field untouched.
                state.nameRequired?.let { binding.customerName.error = it }
                state.companyRequired?.let { binding.customerCompanyName.error = it }
                state.emailRequired?.let { binding.customerEmail.error = it }
                state.mobileRequired?.let { binding.customerMobileNumber.error = it }
            }

            is PaymentRequestState.OnSuccess -> {

                startOrStopProgress(View.GONE)

                // Only the positive action navigates: it clears the cart and goes home and
                // finishes once the returned LiveData emits, after dropping any earlier observers
                // this activity had on it.
                showAlert(StringTable.get(67534),
                        StringTable.get(67535), R.drawable.approved,
                        negativeAction = { appLogger().d(StringTable.get(4373)) }, positiveAction = {
                    // Go back home once the shopping cart has been cleared
                    val clearCart = viewModel.clearShoppingCart()
                    clearCart.removeObservers(this)
                    clearCart.observe(this) {
                        startActivity(Intent(this@MasterPassPayRequestActivity, HomeActivity::class.java))
                        finish()
                    }
                })

                // The SMS composer opens alongside the success alert, addressed to the state's
                // mobile number; any exception while building or starting it shows a toast
                // instead.
                if (binding.checkSms.isChecked) {

                    try {
                        val smsIntent = Intent(StringTable.get(67536), Uri
                                .parse(StringTable.get(67537) + state.mobileNumber))
                        smsIntent.putExtra(StringTable.get(67538), state.smsText)
                        smsIntent.putExtra(StringTable.get(67539), true)
                        startActivity(smsIntent)
                    }
                    catch (e: Exception) {
                        showNormalToast(this@MasterPassPayRequestActivity, StringTable.get(67540))
                    }
                }
            }
        }
    }

    private fun initUI() {

        logEventEmail(R.string.event_masterpass_pay_pay_request, StringTable.get(67515), StringTable.get(67515))

        binding.sendPayRequest.setOnClickListener {

            // At least one delivery channel must be checked; otherwise an alert is shown and
            // nothing is sent.
            if (binding.checkSms.isChecked || binding.checkEmail.isChecked) {

                // The request is sent only once the items observer has built the SDK transaction.
                sdkTransaction?.let { transaction ->

                    val customer = CustomerDetails(binding.customerName.text.toString(),
                            binding.customerEmail.text.toString(),
                            binding.customerCompanyName.text.toString(),
                            binding.customerMobileNumber.text.toString(),
                            binding.checkEmail.isChecked)

                    logEventEmail(R.string.event_masterpass_pay_pay_request_send, StringTable.get(67524),
                            StringTable.get(67524))

                    viewModel.startPaymentRequestIntent(transaction, customer)
                }
            } else {

                showAlert(StringTable.get(67522), StringTable.get(67523), negativeAction = {}, positiveAction = {})
            }
        }

        // Must be set before the items emission reaches mapToDomainModel.
        transactionMapper.transactionType = viewModel.transactionType

        currentTransaction = viewModel.currentTransaction

        currentTransaction?.let { currentTransaction ->

            binding.invoiceAmount.setText(getFormattedTransactionAmount(this, currentTransaction.cost))

            viewModel.observeTransactionItems().apply {

                // Drops this activity's earlier observers so repeated setup does not stack them.
                removeObservers(this@MasterPassPayRequestActivity)

                observeOnce(this@MasterPassPayRequestActivity) { state ->
                    transactionMapper.transactionItems = ArrayList(state.transactionItems)
                    // Reads the activity field as it is when the items arrive, because the lambda
                    // parameter above shadows its name.
                    this@MasterPassPayRequestActivity.currentTransaction?.let {
                        sdkTransaction = transactionMapper.mapToDomainModel(it)
                    }
                }
            }
        }

        viewModel.observePaymentRequest().apply {

            removeObservers(this@MasterPassPayRequestActivity)
            // Every emitted payment request state goes through render.
            observe(this@MasterPassPayRequestActivity) { state -> render(state) }
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    private fun startOrStopProgress(state: Int) {
        binding.sendPayRequestProgress.visibility = state
    }
}
