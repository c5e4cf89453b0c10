package ik.emerge.velsario.receipts

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.data.ReceiptResponse
import kotlinx.coroutines.flow.SharedFlow

interface ReceiptRepository {
    /**
     * Results come back through callbacks, not a return value.
     */
    fun printDatectsReceipt(
        receiptType: Int,
        id: Long,
        type: String,
        isReprint: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )

    /**
     * The parameter order differs from printDatectsReceipt: receiptType is last here.
     */
    suspend fun getSunmiReceipt(
        id: Long,
        type: String,
        isReprint: Boolean,
        receiptType: Int
    ): Resource<String>

    suspend fun printReceipt(text: String, includeLogo: Boolean = false): Resource<String>
    fun smsReceipt(
        mobile: String,
        id: String,
        type: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * Callers collect this shared flow to get the detail result and do not get a direct return
     * value.
     */
    fun getReceiptDetails(id: Long, type: String): SharedFlow<Resource<ReceiptResponse>>

    fun emailReceipt(
        email: String,
        id: String,
        type: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )
}
