package ik.emerge.velsario.receipts

import org.jdeferred.FailCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Callback class for handling failure in the receipt operation.
 */
class ReceiptFailureCallback(
    val receiptRepositoryImpl: ReceiptRepositoryImpl,
    val method: MutableSharedFlow<Any?>  // Used for type-specific logic
) : FailCallback<Any?> {
    /**
     * The failure value is ignored, so collectors of method learn only that retrieval failed, not
     * why.
     */
    override fun onFail(result: Any?) {
        // Emit failure on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            emitReceiptDetailsFailure(receiptRepositoryImpl, method) // Handle failure
        }
    }
}
