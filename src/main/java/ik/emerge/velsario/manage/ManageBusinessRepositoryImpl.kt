package ik.emerge.velsario.manage

import android.content.Context
import cart.TransactionCart
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailResponse
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.MiscHelper
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.strings2.StringTable

/**
 * The sale the More tab's refund starts from: its details from the merchant server, with the
 * basket items this device stored for it, or else the server's basket. Reads the reply as the
 * refund-details repository of the mvi tree does.
 */
class ManageBusinessRepositoryImpl(
    private val context: Context,
    private val sdk: EmergeSDK,
    private val dispatcher: CoroutineDispatcher
) : TransactionSource {

    override suspend fun fetchTransaction(transactionId: Long, token: String): Resource<TransactionCart> =
        withContext(dispatcher) {
            suspendCoroutine { continuation ->
                try {
                    sdk.getTransactionDetail(context, transactionId, token)
                        .done { continuation.resume(toCart(it as appGetTrxDetailResponse)) }
                        .fail { continuation.resume(Resource.error(Exception(StringTable.lookup(547)))) }
                } catch (e: Exception) {
                    continuation.resume(Resource.error(e))
                }
            }
        }

    private fun toCart(response: appGetTrxDetailResponse): Resource<TransactionCart> = try {
        val detail = response.response.trxDetail
        val tranType = detail.tranType.lowercase(Locale.ROOT)
        val type = when {
            StringTable.lookup(24885).compareTo(tranType) == 0 -> Transaction.TYPE_CARD
            StringTable.lookup(24886).compareTo(tranType) == 0 -> Transaction.TYPE_CASH
            else -> Transaction.TYPE_MOBILE
        }
        val transaction = Transaction(
            detail.tranId.toString(), detail.userRef, StringTable.lookup(24887), detail.tranAmount.toLong(), -1,
            detail.uniqueTranRef, Transaction.STATUS_COMPLETE, StringTable.lookup(24888), type,
            MiscHelper.getServerDateFormmaterEEE().parse(detail.tranDate), if (detail.tranAmount == 0) 0 else 1
        )
        // Items stored on this device for the sale come first; the server's basket only fills an
        // empty local list.
        var items = TransactionItem.retrieveFromDB(StringTable.lookup(24880) + transaction.server_id, null, null, true)
        if (items != null && items.isEmpty()) {
            items = detail.basketItem.mapTo(ArrayList()) {
                TransactionItem(
                    StringTable.lookup(24890), transaction.server_id, it.itemDescription,
                    StringTable.lookup(24891), it.nrItems, it.itemAmount.toLong()
                )
            }
        }
        if (items != null && items.isEmpty()) {
            Resource.error(Exception(StringTable.lookup(24892)))
        } else {
            Resource.success(TransactionCart(transaction = transaction, items = items))
        }
    } catch (e: Exception) {
        Resource.error(Exception(StringTable.lookup(28565)))
    }
}
