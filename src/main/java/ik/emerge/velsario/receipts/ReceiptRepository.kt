/*
 * Declares receipt operations in three styles: success and error callbacks for email, share and
 * print; suspend calls returning Resource for data and text; and a SharedFlow for receipt details.
 */
package ik.emerge.velsario.receipts

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.data.ReceiptResponse
import kotlinx.coroutines.flow.SharedFlow

interface ReceiptRepository {
    fun emailReceipt(
        receiptType: Int,
        id: Long,
        type: String,
        isReprint: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )

    /**
     * The parameter order differs from emailReceipt: receiptType is last here.
     */
    suspend fun fetchReceiptData(
        id: Long,
        type: String?,
        isReprint: Boolean,
        receiptType: Int
    ): Resource<String>

    /**
     * Overrides can't restate the includeLogo default, so callers through this interface get false
     * unless they pass it.
     */
    suspend fun fetchReceiptText(text: String, includeLogo: Boolean = false): Resource<String>
    /**
     * Takes the id as String, unlike emailReceipt's Long, and its success callback receives a
     * String.
     */
    fun shareReceipt(
        mobile: String?,
        id: String,
        type: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    )

    fun getReceiptDetails(id: Long, type: String): SharedFlow<Resource<ReceiptResponse>>

    fun printReceipt(
        email: String?,
        id: String,
        type: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )

    /** The same request as fetchReceiptData, for the Mirivo reader. */
    suspend fun fetchReceiptDocument(id: Long, type: String?, isReprint: Boolean, receiptType: Int): Resource<String>

    fun isPrinterSupported(): Boolean
}
