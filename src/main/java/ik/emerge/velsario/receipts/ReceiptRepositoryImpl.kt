/*
 * Connects receipt actions to two device and payment SDKs through the ReceiptRepository interface:
 * sending, sharing, emailing and printing receipts, fetching receipt bodies, and reporting a
 * transaction's status. Promise-style SDK calls either forward results to caller lambdas or are
 * turned into suspend functions with suspendCoroutine, resuming once with a Resource. Printer work
 * goes through a DeviceSession opened lazily from a device factory and closed in a finally block,
 * so the session field is null between calls. Transaction details arrive through a SharedFlow fed
 * by coroutines launched on the IO dispatcher.
 */
package ik.emerge.velsario.receipts

import app.analytics.AlertsService
import android.content.Context
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.receipts.data.appRequestReceiptResponse
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailResponse
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.listeners.PrintListener
import com.velsario.iksdk.core.log.Logger
import app.di5.DeviceFactoryProvider.createDeviceFactory
import app.errors.ErrorMessageMapper
import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.data.repositories.DoneCallback
import ik.emerge.velsario.bluetoothdevices.data.repositories.FailCallback
import ik.emerge.velsario.common.data.exception.NetworkException
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.payments.card.datects.data.repositories.ReceiptSendCallback
import ik.emerge.velsario.receipts.io.ReceiptRetrievalException
import ik.emerge.velsario.transactionhistory.data.models.SystemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ik.emerge.velsario.receipts.data.ReceiptResponse
import app.strings2.StringTable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every public method catches synchronous exceptions from the SDKs, so failures reach callers as
 * onError strings or Resource errors rather than thrown exceptions.
 */
class ReceiptRepositoryImpl(
    private val context: Context,
    private val analyticsAlertsService: AlertsService,
    private val errorMessageMapper: ErrorMessageMapper
) : ReceiptRepository {

    /**
     * Set only inside fetchReceiptText and isPrinterSupported, which both reset it to null in
     * their finally blocks.
     */
    private var session: DeviceSession? = null
    private val emergeSdk: EmergeSDK = EmergeSDK.getInstance(context)
    private val velsarioSdk: VelsaRioSDK = VelsaRioSDK.getInstance()
    private val logger: Logger = velsarioSdk.logger

    /**
     * Maps a status flag to a colour resource, for example true to new_black and false to new_red;
     * used by getReceiptDetails.
     */
    private fun colorFor(success: Boolean): Int = if (success) R.color.new_black else R.color.new_red

    override fun printReceipt(
        method: String?,
        transactionId: String,
        id: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // The delivery method may be null and is passed through unchanged; the promise's done
            // and fail handlers forward the outcome to the caller's lambdas.
            SoapSDKBase.requestSendReceipt(method, StringTable.get(16250), transactionId, id, StringTable.get(16251), context)
                .done { onSuccess() }
                .fail(FailCallback(2) { onError(it.toString()) })
        } catch (e: Exception) {
            // Only exceptions thrown while building the request land here; failures reported later
            // by the SDK go through the fail callback instead.
            logger.error(e)
            onError(StringTable.get(16252))
        }
    }

    override suspend fun fetchReceiptText(id: String, merchant: Boolean): Resource<String> = suspendCoroutine { continuation ->
        try {
            // A session is opened only when a device factory is available. With no factory,
            // session stays null and an error is returned.
            if (isNull(session)) {
                val factory = createDeviceFactory()
                if (factory != null) {
                    session = velsarioSdk.openDeviceSession(factory)
                }
            }

            // A null session, whether no factory was found or opening returned nothing, takes the
            // same error path as a device without a printer.
            val printer = session?.printer
            if (printer == null) {
                // return@suspendCoroutine leaves only the lambda, so the finally block below still
                // closes and clears the session.
                continuation.resume(Resource.error(errorMessageMapper.printerRemoteException))
                return@suspendCoroutine
            }
            // The merchant flag is passed as isRefund, and the listener resumes the continuation
            // once with either a success string or the reported exception.
            printer.printTransaction(
                id,
                object : PrintListener {
                    override fun onSuccess() {
                        continuation.resume(Resource.success(StringTable.get(20883)))
                    }

                    override fun onFailure(exception: Exception) {
                        continuation.resume(Resource.error(exception))
                    }
                },
                isRefund = merchant
            )
        } catch (error: Exception) {
            // Catches failures from opening the session or starting the print; the listener is not
            // involved on this path.
            continuation.resume(Resource.error(error))
        } finally {
            // The device session is only held for the duration of a single call
            session?.close()
            session = null
        }
    }

    override fun shareReceipt(id: String?, transactionId: String, transactionDate: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        try {
            // Unlike printReceipt, the method argument is always null and the receipt id takes the
            // second position, with a fixed table string as the fifth argument.
            SoapSDKBase.requestSendReceipt(null, id, transactionId, transactionDate, StringTable.get(16257), context)
                .done(ReceiptSendCallback(1) { onSuccess(it.toString()) })
                .fail(FailCallback(3) { onError(it.toString()) })
        } catch (e: Exception) {
            logger.error(e)
            onError(StringTable.get(16258))
        }
    }

    /**
     * receiptType is not sent to the SDK; it only chooses which body of the response is returned.
     */
    override suspend fun fetchReceiptDocument(pagerId: Long, transactionId: String?, merchant: Boolean, receiptType: Int): Resource<String> = suspendCoroutine { continuation ->
        try {
            emergeSdk.printReceiptMirivo(1, pagerId, transactionId, merchant, context, object : EmergeSDK.ReceiptCallbackListener {
                override fun onSuccess(receiptResponse: appRequestReceiptResponse?) {
                    if (receiptResponse?.response != null) {
                        // Both the outer and the inner response code must equal the success code;
                        // for example, a success outer code with any other inner code takes the
                        // true branch and yields an error.
                        when (receiptResponse.responseCode != SystemState.SUCCESS_RESPONSE.code || receiptResponse.response.responseCode != SystemState.SUCCESS_RESPONSE.code) {
                            true -> continuation.resume(Resource.error(ReceiptRetrievalException(SystemState.SUCCESS_RESPONSE.code)))
                            // Only a type of 1 gives the customer body; any other value, such as 0
                            // or 2, gives the merchant body.
                            false -> if (receiptType == 1) {
                                continuation.resume(Resource.success(receiptResponse.response.customerReceiptBody))
                            } else {
                                continuation.resume(Resource.success(receiptResponse.response.merchantReceiptBody))
                            }
                        }
                    } else {
                        // A response without an inner payload gives an error carrying its
                        // description, or the mapped retrieval error when the description or the
                        // whole response is null.
                        receiptResponse?.let {
                            // Because let is inline, this return leaves onSuccess itself, after the
                            // continuation is resumed with the mapped retrieval error.
                            if (it.responseDesc == null) return continuation.resume(Resource.error(errorMessageMapper.receiptRetrievalException))
                            continuation.resume(Resource.error(ReceiptRetrievalException(it.responseDesc)))
                        } ?: continuation.resume(Resource.error(errorMessageMapper.receiptRetrievalException))
                    }
                }

                // The failure payload is ignored, and every SDK-reported failure becomes the same
                // mapped retrieval error.
                override fun onFailure(receiptFailure: Any?) {
                    continuation.resume(Resource.error(errorMessageMapper.receiptRetrievalException))
                }
            })
        } catch (e: Exception) {
            logger.error(e)
            // The caught exception is wrapped in a new Exception, so callers see it as the cause
            // rather than directly.
            continuation.resume(Resource.error(Exception(e)))
        }
    }

    override fun emailReceipt(receiptType: Int, pagerId: Long, transactionId: String, merchant: Boolean, onSuccess: () -> Unit, onError: (String) -> Unit) {
        try {
            // The caller's receiptType is passed straight to the SDK here, unlike the fetch
            // methods, which send a literal 1.
            emergeSdk.printReceipt(receiptType, pagerId, transactionId, merchant, context)
                .done(DoneCallback(1, onSuccess))
                .fail(FailCallback(4) { onError(it.toString()) })
                .fail(FailCallback(5) { logger.error(it.toString()) })
        } catch (e: Exception) {
            // Reached only when the SDK call throws synchronously; the onError text comes from the
            // string table, not from the exception.
            logger.error(e)
            onError(StringTable.get(16262))
        }
    }

    /**
     * Follows the same response checks as fetchReceiptDocument but calls printReceiptSunmi, and a
     * synchronous throw becomes a NetworkException instead of a wrapped exception.
     */
    override suspend fun fetchReceiptData(pagerId: Long, transactionId: String?, merchant: Boolean, receiptType: Int): Resource<String> = suspendCoroutine { continuation ->
        try {
            emergeSdk.printReceiptSunmi(1, pagerId, transactionId, merchant, context, object : EmergeSDK.ReceiptCallbackListener {
                override fun onSuccess(receiptResponse: appRequestReceiptResponse?) {
                    if (receiptResponse?.response != null) {
                        when (receiptResponse.responseCode != SystemState.SUCCESS_RESPONSE.code || receiptResponse.response.responseCode != SystemState.SUCCESS_RESPONSE.code) {
                            true -> continuation.resume(Resource.error(ReceiptRetrievalException(SystemState.SUCCESS_RESPONSE.code)))
                            false -> if (receiptType == 1) {
                                continuation.resume(Resource.success(receiptResponse.response.customerReceiptBody))
                            } else {
                                continuation.resume(Resource.success(receiptResponse.response.merchantReceiptBody))
                            }
                        }
                    } else {
                        receiptResponse?.let {
                            // Because let is inline, this return leaves onSuccess itself, after the
                            // continuation is resumed with the mapped retrieval error.
                            if (it.responseDesc == null) return continuation.resume(Resource.error(errorMessageMapper.receiptRetrievalException))
                            continuation.resume(Resource.error(ReceiptRetrievalException(it.responseDesc)))
                        } ?: continuation.resume(Resource.error(errorMessageMapper.receiptRetrievalException))
                    }
                }

                override fun onFailure(receiptFailure: Any?) {
                    continuation.resume(Resource.error(errorMessageMapper.receiptRetrievalException))
                }
            })
        } catch (error: Exception) {
            logger.error(error)
            continuation.resume(Resource.error(NetworkException()))
        }
    }

    override fun getReceiptDetails(transactionId: Long, reference: String): SharedFlow<Resource<ReceiptResponse>> {
        // A new flow is created on each call, so each caller gets its own stream of results for
        // this request.
        val flow = MutableSharedFlow<Resource<ReceiptResponse>>()
        emergeSdk.getTransactionDetail(context, transactionId, reference)
            .done { result ->
                val setting = ReceiptResponse()
                // Emitting is a suspend call, so the promise callback launches a coroutine on the
                // IO dispatcher to emit.
                CoroutineScope(Dispatchers.IO).launch {
                    val responseObj = result as appGetTrxDetailResponse
                    val code = responseObj.response.trxDetail.rspCode

                    // Two distinct response codes from the string table count as success; any
                    // other code, including null, takes the failure branch.
                    if (code == StringTable.get(21655) || code == StringTable.get(21656)) {
                        // The transaction amount is converted with toLong before formatting, so
                        // the amount must be numeric.
                        flow.emit(
                            Resource.success(
                                setting.copy(
                                    isSuccess = true,
                                    icon = R.drawable.ic_success,
                                    textColor = colorFor(true),
                                    statusTitle = StringTable.get(21659),
                                    text = formatAmountWithCurrency(context, responseObj.response.trxDetail.tranAmount.toLong())
                                )
                            )
                        )
                    } else {
                        // An unsuccessful transaction is still emitted as Resource.success;
                        // callers tell it apart by isSuccess being false and by the red colour and
                        // fail icon.
                        flow.emit(
                            Resource.success(
                                setting.copy(
                                    isSuccess = false,
                                    icon = R.drawable.ic_fail,
                                    textColor = colorFor(false),
                                    statusTitle = StringTable.get(21657),
                                    text = responseObj.response.trxDetail.rspDesc,
                                )
                            )
                        )
                    }
                }
            }
            .fail {
                // A failed request emits a Resource.error with a fixed message and logs a fixed
                // string; the SDK's failure value is not used.
                CoroutineScope(Dispatchers.IO).launch {
                    logger.error(StringTable.get(78593))
                    flow.emit(Resource.error(Exception(StringTable.get(78594))))
                }
            }
        // Exposes a read-only view, so only this method's callbacks can emit into the flow.
        return flow.asSharedFlow()
    }

    /**
     * Opens a session the same way fetchReceiptText does, only to check printer capability, then
     * closes it again.
     */
    override fun isPrinterSupported(): Boolean {
        var result = false
        try {
            if (isNull(session)) {
                val factory = createDeviceFactory()
                if (factory != null) {
                    session = velsarioSdk.openDeviceSession(factory)
                }
            }
            // Comparing with true turns a missing session, a missing printer or a null flag into
            // false.
            result = session?.printer?.isPrinterSupported == true
        } catch (e: Exception) {
            // Any exception while opening the session or querying the printer is reported as
            // unsupported rather than passed on.
            result = false
        } finally {
            // Closing here keeps session null after every call, so the next call opens a new
            // session.
            session?.close()
            session = null
        }
        return result
    }

    companion object {
        const val defaultValue = 0
    }
}
