/*
 * Runs a payment flow on the Emerge SDK with two paths, a QR-code purchase and a send-pay request.
 * Callers store the transaction and either the cost and claim key or the customer details, then
 * queue an intent. One collector coroutine turns each intent into getQRCode or sendPayRequest.
 * getQRCode starts a card-not-present purchase, then fetches QR data over Retrofit while a
 * CountDownTimer polls the transaction detail until a final code cancels it or its time runs out.
 * Each outcome is posted to one of two LiveData streams as a new state, built by a handler that
 * runs on the current state, and analytics events are tracked along the way.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.io.soap.helpers.SoapHelper
import com.belrirex.sdk.payments.cnp.data.appCNPPurchaseResponse
import com.belrirex.sdk.payments.cnp.data.appSendPayCNPPurchaseResponse
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailResponse

import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.helper.retrofit.RetrofitAdapter
import ik.emerge.velsario.helper.retrofit.masterpass.MasterPassTransactionInfo
import ik.emerge.velsario.helper.retrofit.masterpass.QRCodeInfo
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.CustomerDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.PaymentRequestState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.servicescommon.analytics.EventTracker

import java.util.Objects

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

import net.glxn.qrgen.android.QRCode

import okhttp3.Credentials

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import support.LogManager
import app.strings2.StringTable

/**
 * The init block assigns LiveData values with setValue, which LiveData only allows on the main
 * thread, so the class must be constructed there. The injected scope also hosts the intent
 * collector for the object's whole life.
 */
internal class MasterPassRepositoryImpl @Inject constructor(private val context: Context, private val scope: CoroutineScope, private val tracker: EventTracker) : MasterPassRepository {

    private val logger = LogManager.instance.provider().logger()

    /**
     * Holds the QR-code flow state. init sets it to OnIdle before any update can run, so the
     * non-null read in updateQRCodeState never sees null.
     */
    private val _qrCodeState = MutableLiveData<MasterPassState>()
    private val qrCodeState: LiveData<MasterPassState>
        get() = _qrCodeState

    /**
     * Holds the send-pay flow state, set to OnIdle in init for the same reason as the QR-code
     * state.
     */
    private val _masterPassState = MutableLiveData<PaymentRequestState>()
    private val masterPassState: LiveData<PaymentRequestState>
        get() = _masterPassState

    /**
     * With unlimited capacity, send never suspends, so the start methods return at once and
     * intents are handled in the order they were sent.
     */
    private val intent = Channel<MasterPassIntent>(Channel.UNLIMITED)

    override fun observeQRCode(): LiveData<MasterPassState> = _qrCodeState

    override fun observePaymentRequest(): LiveData<PaymentRequestState> = _masterPassState

    /**
     * The arguments go into shared fields that the collector reads only later. A second call made
     * before the first intent is handled replaces them, and the transaction field is shared with
     * startPaymentRequestIntent.
     */
    override suspend fun startQRCodeIntent(transaction: Transaction?, cost: Long, claimKey: String?) {
        this.transaction = transaction
        this.cost = cost
        this.claimKey = claimKey

        intent.send(MasterPassIntent.GetMasterPass)
    }

    /**
     * Only transaction and customerDetails change here. cost and claimKey keep whatever the last
     * QR-code request stored.
     */
    override suspend fun startPaymentRequestIntent(transaction: Transaction?, customerDetails: CustomerDetails?) {
        this.transaction = transaction
        this.customerDetails = customerDetails

        intent.send(MasterPassIntent.SendPayRequest)
    }

    /**
     * The timer is skipped only when a final transaction status has already cancelled it. close
     * leaves the collector, the LiveData states and the flags untouched.
     */
    override fun close() {
        if (!isCompleted) {
            countDownTimer?.cancel()
        }
    }

    /**
     * Properties and init blocks run in declaration order, so the fields declared below are not
     * yet set while this block runs. The collector reaches them only after construction, when an
     * intent arrives.
     */
    init {
        _qrCodeState.value = MasterPassState.OnIdle
        _masterPassState.value = PaymentRequestState.OnIdle

        // Handles the queued intents one after another
        scope.launch {
            // A flow from consumeAsFlow can be collected only once. Each handler starts
            // asynchronous work and returns, so the next intent can be handled while replies to
            // the previous one are still pending.
            intent.consumeAsFlow().collect { masterPassIntent ->
                when (masterPassIntent) {
                    MasterPassIntent.GetMasterPass -> getQRCode()
                    MasterPassIntent.SendPayRequest -> sendPayRequest()
                    else -> Unit
                }
            }
        }
    }

    private val emergeSDK = EmergeSDK.getInstance(context)

    private var transaction: Transaction? = null

    private var cost = 0L

    private var customerDetails: CustomerDetails? = null

    private var countDownTimer: CountDownTimer? = null
    private var isCompleted = false
    private var timerFinished = false

    /**
     * The prefix is joined to the SDK transaction id to form the merchant reference sent with the
     * QR request.
     */
    private var currentTransactionIdPrefix = StringTable.get(6302)
    /**
     * The URL and the credentials below are read once at construction, so later changes to the
     * persisted values do not reach this instance.
     */
    private val baseUrl = PersistentHelper.getMasterpassURL()

    /**
     * startQRCodeIntent always overwrites this default, even with null.
     */
    private var claimKey: String? = StringTable.get(6303)

    private val masterPassUser = PersistentHelper.getMasterpassUser()
    private val masterPassPwd = PersistentHelper.getMasterpassPass()

    /**
     * The adapter is bound to the base URL read at construction.
     */
    private var retrofitAdapter: RetrofitAdapter? = RetrofitAdapter(baseUrl)

    internal fun getQRCode() {
        val lat1: String
        val longitude1: String
        val fallback = StringTable.get(6305)

        // Both coordinates must be non-blank to be used; if either one is blank, both take the
        // fallback value.
        if (PersistentHelper.getLatitude().isNotBlank() && PersistentHelper.getLongitude().isNotBlank()) {
            lat1 = PersistentHelper.getLatitude()
            longitude1 = PersistentHelper.getLongitude()
        } else {
            lat1 = fallback
            longitude1 = fallback
        }

        // The in-progress state is queued before the purchase call, so observers can show progress
        // while the SDK works.
        scope.launch(Dispatchers.Main) { updateQRCodeState { qrCodeHandler() } }
        logEventEmail(R.string.event_merchant_qr_code_retrieval_started, fallback)

        emergeSDK.doCNPPurchase(context, transaction, claimKey, lat1, longitude1).done { result ->
            Objects.requireNonNull(result, StringTable.get(6308))
            // A null result makes requireNonNull throw first. A result of another type throws
            // ClassCastException here.
            val medResp = result as appCNPPurchaseResponse
            // The outer response code is checked first, then the inner code is parsed into a
            // SoapHelper value. Success, session timeout and any other inner value each post a
            // different state.
            if (medResp.responseCode == StringTable.get(6309)) {
                val resp = SoapHelper.parseResponse(medResp.response.responseCode)

                if (resp === SoapHelper.responseVal.SUCCESS) {
                    logEventEmail(R.string.event_merchant_qr_code_retrieval_successful, StringTable.get(6310))

                    val authData = Credentials.basic(masterPassUser, masterPassPwd)
                    // The cost is divided by 100, so a cost of 12345 becomes an amount of 123.45.
                    val amount = cost / 100.0
                    // For example, SDK transaction id 987 gives the prefix string followed by 987.
                    val merchantRef = currentTransactionIdPrefix + medResp.response.tranId
                    val masterPassTransactionInfo = MasterPassTransactionInfo()

                    masterPassTransactionInfo.amount = amount
                    masterPassTransactionInfo.merchantReference = merchantRef

                    // The QR fetch and the polling start together and run on their own, so a
                    // transaction result can be posted before the QR code arrives.
                    getQRCodeData(authData, masterPassTransactionInfo)
                    checkTransactionState(medResp.response.tranId)

                } else if (resp === SoapHelper.responseVal.SESSION_TIMEOUT)
                    scope.launch(Dispatchers.Main) { updateQRCodeState { onSessionTimeout() } }
                else
                    scope.launch(Dispatchers.Main) { updateQRCodeState { onQRCodeError() } }

            } else {
                scope.launch(Dispatchers.Main) { updateQRCodeState { onUnknownResponse() } }
            }

        }.fail { result -> scope.launch(Dispatchers.Main) { updateQRCodeState { onQRCodeRequestFailed() } } }

    }

    /**
     * The handler runs with the current state as its receiver, and its result is posted. postValue
     * hands the value to the main thread, and if several values are posted before it runs,
     * observers get only the last one.
     */
    internal suspend fun updateQRCodeState(handler: suspend MasterPassState.() -> MasterPassState) {
        val currentState = qrCodeState.value!!
        val newState = handler(currentState)
        _qrCodeState.postValue(newState)
    }

    internal suspend fun updatePayRequestState(handler: suspend PaymentRequestState.() -> PaymentRequestState) {
        val currentState = masterPassState.value!!
        val newState = handler(currentState)
        _masterPassState.postValue(newState)
    }

    /**
     * identify is called before track on every event. Each event carries the logged-in user id,
     * the given value and a fixed module string, under keys read from resources.
     */
    private fun logEventEmail(eventId: Int, eventValue: String) {

        val map = mutableMapOf(context.resources.getString(R.string.merchantId_key) to PersistentHelper.getLoggedInUserId(),
            context.resources.getString(R.string.value_key) to eventValue,
            context.resources.getString(R.string.module_key) to StringTable.get(6321))

        tracker.identify()
        val event = context.resources.getString(eventId)

        tracker.track(event, map)
    }

    /**
     * Without stored customer details the request ends here with no state change.
     */
    internal fun sendPayRequest() {
        val customerDetails = customerDetails ?: return

        var hasErrors = false

        var nameError: String? = null
        var companyError: String? = null
        var emailError: String? = null
        var cellError: String? = null

        // Each check runs on its own, so every failing field gets its message in one pass. For
        // example, a blank name and a bad email set nameError and emailError and leave the other
        // two null.
        if (customerDetails.customerName.isBlank()) {
            nameError = StringTable.get(6323)
            hasErrors = true
        }

        if (customerDetails.companyName.isBlank()) {
            companyError = StringTable.get(6324)
            hasErrors = true
        }

        // The email must be non-blank and also pass GeneralUtils.isValidEmail.
        if (customerDetails.customerEmail.isBlank() || !GeneralUtils.isValidEmail(customerDetails.customerEmail)) {
            emailError = StringTable.get(6325)
            hasErrors = true
        }

        if (customerDetails.mobileNumber.isBlank()) {
            cellError = StringTable.get(6326)
            hasErrors = true
        }

        if (customerDetails.mobileNumber.isBlank() || hasErrors) {
            scope.launch(Dispatchers.Main) { updatePayRequestState { sendPayRequestValidation(nameError, companyError, emailError, cellError) } }
            return
        }

        // The progress state is queued only after validation passes and before the SOAP call
        // starts.
        scope.launch(Dispatchers.Main) { updatePayRequestState { payRequestProgress() } }

        val sendPayMobile = customerDetails.mobileNumber
        val sendPayEmail = customerDetails.customerEmail
        val sendPayName = customerDetails.customerName
        val sendPayCompanyName = customerDetails.companyName

        val sendPayEmailChecked = customerDetails.emailChecked

        // The request uses the transaction stored in the shared field, which the most recent start
        // call set.
        SoapSDKBase.performSendPayCNPPurchase(transaction, sendPayMobile, sendPayEmail, sendPayName, sendPayCompanyName, sendPayEmailChecked).done { result ->
            Objects.requireNonNull(result, StringTable.get(6329))
            val sendPayRequestResponse = result as appSendPayCNPPurchaseResponse

            val separator = StringTable.get(6331)
            logger.debug(StringTable.get(6330) + sendPayRequestResponse.responseCode + separator + sendPayRequestResponse.responseDesc)
            logger.debug(StringTable.get(6332) + sendPayRequestResponse.response.responseCode + separator + sendPayRequestResponse.response.responseDesc)

            // Success needs both the outer description and the inner response code to match.
            // Matching only one counts as a failure.
            if (sendPayRequestResponse.responseDesc == StringTable.get(6333) && sendPayRequestResponse.response.responseCode == StringTable.get(6334)) {
                logEventEmail(R.string.event_send_pay_request_sent_successful, StringTable.get(6335))
                // The raw SOAP result and the validated details are both handed to the approved
                // state.
                scope.launch(Dispatchers.Main) { updatePayRequestState { onPayRequestApproved(result, customerDetails) } }
            } else {
                val value = StringTable.get(6336) + sendPayRequestResponse.response.responseCode + StringTable.get(6337) + sendPayRequestResponse.response.responseDesc
                logEventEmail(R.string.event_send_pay_request_sent_error, value)
                // Other outcomes are split by the inner code alone: one value means pending,
                // anything else means declined. Both are logged as send errors.
                if (sendPayRequestResponse.response.responseCode == StringTable.get(6338)) {
                    scope.launch(Dispatchers.Main) { updatePayRequestState { onPayRequestPending() } }
                } else {
                    scope.launch(Dispatchers.Main) { updatePayRequestState { onPayRequestDeclined() } }
                }
            }
        }.fail { result ->
            val failure = StringTable.get(6340) + result
            // The failure value is the table string with the failure result appended.
            logEventEmail(R.string.event_send_pay_request_sent_error, failure)
            scope.launch(Dispatchers.Main) { updatePayRequestState { onPayRequestError() } }
        }
    }

    private fun getQRCodeData(authData: String, masterPassTransactionInfo: MasterPassTransactionInfo) {
        retrofitAdapter?.getQRCodeInfo(authData, masterPassTransactionInfo, object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The safe cast gives null when the body is missing, as it is for a Retrofit
                // non-2xx response, or when the body is of another type. Either case takes the
                // no-info branch.
                val qrCodeInfo = response.body() as? QRCodeInfo
                val defaultCode = StringTable.get(37920)
                if (qrCodeInfo.isNotNull()) {
                    // The image and the text both fall back to the default when the code is null.
                    val qrCode = qrCodeInfo?.code ?: defaultCode
                    // The bitmap is built on the Retrofit callback thread before the state update
                    // is launched.
                    val qrCodeData = QRCode.from(qrCode).bitmap()

                    scope.launch(Dispatchers.Main) { updateQRCodeState { onQRCodeResponse(qrCodeData, qrCode) } }
                    logEventEmail(R.string.event_merchant_qr_code_generation_successful, defaultCode)
                } else {
                    logEventEmail(R.string.event_merchant_qr_code_generation_error, defaultCode)
                    scope.launch { updateQRCodeState { onNoQRCodeInfo() } }
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                logEventEmail(R.string.event_merchant_qr_code_generation_error, StringTable.get(37917))
                scope.launch(Dispatchers.Main) { updateQRCodeState { onQRCodeFailure() } }
            }
        })
    }

    // Polls the transaction status every 10 seconds for up to 130 seconds
    private fun checkTransactionState(transactionId: Long) {
        // CountDownTimer ticks once at start and then every 10 s, so over 130 s the status is
        // polled about 13 to 14 times, and onFinish adds one final poll. Each poll is
        // asynchronous, so replies can arrive out of order or after cancel. An earlier request's
        // timer is cancelled and its flags cleared first, so its end does not end this one.
        countDownTimer?.cancel()
        isCompleted = false
        timerFinished = false
        countDownTimer = object : CountDownTimer(130 * 1000, 10 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                logger.debug(StringTable.get(826))
                // Each tick sends a new request without waiting for the previous reply.
                getTransactionStatus(transactionId)
            }

            override fun onFinish() {
                logger.debug(StringTable.get(825))

                // The flag is set before the final poll, so that poll's reply can post a timeout
                // or a failed status.
                timerFinished = true
                getTransactionStatus(transactionId)
            }

        }
        countDownTimer?.start()
    }

    private fun getTransactionStatus(transactionId: Long) {
        // With no stored transaction, a null short string is passed to the SDK.
        val printShortString = transaction?.tranShortStr
        emergeSDK.getTransactionDetail(context, transactionId, printShortString)
            .done { result ->
                Objects.requireNonNull(result, StringTable.get(6315))
                // As with the other SDK replies, a null result throws from requireNonNull and a
                // result of another type throws here.
                val trxRespResponse = result as appGetTrxDetailResponse
                // Any exception while reading the nested response (e.g. a null trxDetail) is
                // logged, so a bad poll leaves the state unchanged and the timer keeps polling; a
                // bad final poll after the timer ends is reported as a failed status.
                try {
                    // A code that matches none of the three entries leaves the state unchanged,
                    // and polling continues.
                    when (trxRespResponse.response.trxDetail.rspCode) {
                        StringTable.get(6316) -> {
                            // isCompleted stops close() from cancelling a timer that has already
                            // been cancelled here; the next request's timer clears it.
                            isCompleted = true
                            countDownTimer?.cancel()

                            var transactionCount: Int = PersistentHelper.getTransactionCount()
                            // The stored count is capped at 50. A count of 49 becomes 50, and a
                            // count of 50 stays 50.
                            if (transactionCount < 50) {
                                transactionCount += 1
                                PersistentHelper.setTransactionCount(transactionCount)
                            }

                            scope.launch(Dispatchers.Main) { updateQRCodeState { onTransactionApproved(transactionId) } }
                        }
                        StringTable.get(6317) -> {
                            // Before the timer ends, this code is ignored and polling goes on.
                            // Only the reply to the final poll turns it into a timeout.
                            if (timerFinished) {
                                isCompleted = true
                                countDownTimer?.cancel()
                                scope.launch(Dispatchers.Main) { updateQRCodeState { onTransactionTimedOut() } }
                            }
                        }
                        // A decline ends polling at once, whatever time is left.
                        StringTable.get(6318) -> {
                            isCompleted = true
                            countDownTimer?.cancel()
                            scope.launch(Dispatchers.Main) { updateQRCodeState { onTransactionDeclined() } }
                        }
                    }
                } catch (e: Exception) {
                    logger.error(StringTable.get(6319))
                    if (timerFinished) {
                        scope.launch(Dispatchers.Main) { updateQRCodeState { onTransactionStatusFailed() } }
                    }
                }
            }.fail {
                // An SDK failure posts a failed status at once, even mid-timer. The timer is not
                // cancelled, so later polls can still post other states.
                scope.launch(Dispatchers.Main) { updateQRCodeState { onTransactionStatusFailed() } }
            }
    }
}
