/*
 * Handles a successful deferred result in one of two modes chosen by index. Index 0 treats method
 * as a shared flow and the result as a transaction-detail response, logs its outer and nested
 * codes, then hands it to emitReceiptDetails on the main dispatcher. Any other index treats method
 * as a no-argument callback and the result as a send-receipt response, logs it, and may run the
 * callback. Callers must pair index with the matching method type, or the casts throw.
 */
package ik.emerge.velsario.receipts

import org.jdeferred.DoneCallback
import com.belrirex.sdk.io.soap.helpers.SoapHelper
import com.belrirex.sdk.receipts.data.appSendReceiptResponse
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import results.SettingsState
import app.strings2.StringTable

/**
 * Callback class for handling the result of a receipt operation.
 */
class ReceiptResultCallback(
    val receiptRepositoryImpl: ReceiptRepositoryImpl,
    val method: Any,  // Used for type-specific logic
    val index: Int // Selects which kind of response is handled
) : DoneCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onDone(result: Any?) {
        // Only 0 selects the detail path; 1, -1 or any other value takes the send path.
        when (index) {
            0 -> {
                val flow = method as MutableSharedFlow<Any?>
                val receiptDetails = result as appGetTrxDetailResponse
                // A new SettingsState is built on each call and passed along with the result.
                val settings = SettingsState()

                // Log the receipt details response
                receiptRepositoryImpl.logger.error(
                    StringTable.get(1366) + receiptDetails.responseDesc +
                        StringTable.get(1367) + receiptDetails.responseCode
                )
                receiptRepositoryImpl.logger.error(
                    StringTable.get(1368) + receiptDetails.response.responseDesc +
                        StringTable.get(1367) + receiptDetails.response.responseCode
                )

                // Emit receipt details on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    emitReceiptDetails(result, flow, settings, receiptRepositoryImpl)
                }
            }
            else -> {
                val onReceiptSent = method as () -> Unit
                val receiptResponse = result as appSendReceiptResponse

                // Log the receipt sending response
                receiptRepositoryImpl.logger.info(
                    StringTable.get(1362) + receiptResponse.response.message +
                        StringTable.get(1363) + receiptResponse.response.type +
                        StringTable.get(1363) + receiptResponse.response.title
                )

                // Parse the SOAP response and check for success
                if (SoapHelper.parseResponse(receiptResponse.responseCode) == SoapHelper.responseVal.SUCCESS) {
                    // Both the outer and the nested response code must parse as SUCCESS; if either
                    // fails, the callback is skipped and nothing else is signalled.
                    if (SoapHelper.parseResponse(receiptResponse.response.responseCode) == SoapHelper.responseVal.SUCCESS) {
                        onReceiptSent()
                    }
                }
            }
        }
    }
}
