/*
 * Supplies the manage-business screen's menu entries and loads refund details for one transaction
 * through the Emerge SDK. A refund load starts in launchRefundIntent, which stores the ids and
 * sends an intent into a channel. A collector started in the second init block turns each intent
 * into a getRefundDetails call. The SDK reply is mapped to a Transaction and its items, and every
 * step posts a RefundDetailsState through updateRefundDetailsState. Observers get these states as
 * LiveData, while fetchTransaction suspends until the first non-loading state arrives and turns it
 * into a Resource.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailResponse

import ik.emerge.velsario.R
import ik.emerge.velsario.bratelor.ui.BrateLorActivity
import ik.emerge.velsario.bratelor.ui.BrateLorActivity2
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.MiscHelper
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.manage.TransactionSource
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.ManageBusinessItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.refund.RefundDetailsIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.refund.RefundDetailsState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils.logEventEmail
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity
import ik.emerge.velsario.manage.staff.ui.MyStaffActivity
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity

import java.util.Locale

import javax.inject.Inject

import cart.TransactionCart
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.strings2.StringTable

/**
 * Property initializers and both init blocks run in declaration order. The SDK is set first, then
 * the channel, lookup and lock, and then the second init block starts the collector and sets the
 * initial state.
 */
class ManageBusinessRepositoryImpl @Inject constructor(
    private val context: Context,
    private val scope: CoroutineScope,
    private val tracker: EventTracker,
    private val localFeatureFlagRepository: LocalFeatureFlagRepository
) : ManageBusinessRepository, TransactionSource {

    private var emergeSDK: EmergeSDK
    /**
     * Default SDK transaction type, used until launchRefundIntent overwrites it.
     */
    private var trxType:String = StringTable.lookup(24875)
    /**
     * Stays 0 until launchRefundIntent stores a real id.
     */
    private var trxId:Long = 0

    init {
        emergeSDK = EmergeSDK.getInstance(context)
    }

    //event bus

    private var _stateRefundDetail: MutableLiveData<RefundDetailsState>

    /**
     * UNLIMITED capacity means send never suspends for lack of room. consumeAsFlow lets the
     * channel be collected only once, by the collector in the second init block.
     */
    private val intentRefundDetail = Channel<RefundDetailsIntent>(Channel.UNLIMITED)

    /**
     * Exposes the mutable state as read-only LiveData.
     */
    override fun getRefundDetailsEvent(): LiveData<RefundDetailsState> = _stateRefundDetail

    /**
     * getRefundDetails reads trxId and trxType when the collector handles the intent, not when it
     * is sent. Two calls made before the first intent is handled therefore both load the later
     * ids.
     */
    override suspend fun launchRefundIntent(transactionId: Long, transactionType: String) {

        trxId = transactionId
        trxType = transactionType

        intentRefundDetail.send(RefundDetailsIntent.LoadRefundIntent)
    }

    /** The refund lookup fetchTransaction waits on; the first state a load ends in completes it. */
    private var lookup: CompletableDeferred<RefundDetailsState>? = null

    /** Lets only one fetchTransaction lookup run at a time. */
    private val lookupLock = Mutex()

    /**
     * The More tab's refund lookup (TransactionSource): the refund-details load above, answered with
     * the sale and its items, or else the error message, that the load ends in.
     */
    override suspend fun fetchTransaction(transactionId: Long, token: String): Resource<TransactionCart> {
        // lookup is assigned before the intent is sent, so the first non-loading state can
        // complete it. The lock is held across await, so a second caller waits until the first
        // lookup has an answer. The token is passed as the transaction type.
        val state = lookupLock.withLock {
            val end = CompletableDeferred<RefundDetailsState>().also { lookup = it }
            launchRefundIntent(transactionId, token)
            end.await()
        }
        // A non-null transaction means success, with state.items as the cart items. Any other
        // state becomes an error carrying errorMessage, which may be null.
        return if (state.transaction != null) Resource.success(TransactionCart(transaction = state.transaction, items = state.items))
        else Resource.error(Exception(state.errorMessage))
    }

    // Common functions

    override fun getItemsList(activity: Activity): List<ManageBusinessItem> {

        // The cash-up entry comes first in every list.
        val brateLorList = arrayListOf(
            ManageBusinessItem(
                R.drawable.ic_receipt_long,
                R.string.request_cash_up,
                R.string.desc_request_cash_up,
                { gotoBrateLorRequest(activity) }
            )
        )

        val items = arrayListOf(
            ManageBusinessItem(
                R.drawable.ic_fastfood,
                R.string.toolbar_manage_my_products,
                R.string.desc_manage_my_products,
                { gotoMyProducts(activity) }
            ),
            ManageBusinessItem(
                R.drawable.ic_people,
                R.string.toolbar_manage_my_staff,
                R.string.desc_manage_my_staff,
                { gotoMyStaff(activity) }
            ),
            ManageBusinessItem(
                R.drawable.ic_starfish_monetise,
                R.string.request_cash_advance,
                R.string.desc_request_cash_advance,
                { gotoCashAdvanceStats(activity) }
            )
        )

        // Sub-users get only the cash-up entry. Other users get four entries: cash-up, then
        // products, staff and cash advance.
        return if (PersistentHelper.isSubUser()) brateLorList else brateLorList + items
    }

    internal fun getRefundDetails(){
        // The loading state is posted from a launched coroutine, so the SDK request below starts
        // without waiting for it. Because isLoading is true, this post never completes a waiting
        // fetchTransaction.
        scope.launch {
            updateRefundDetailsState { state ->
                state.copy(
                    isLoading = true,
                    isError = false,
                    isErrorTablet = false,
                    errorMessage = null,
                    transaction = null
                )
            }
        }

        // The try only covers exceptions thrown while the request is being set up. Failures
        // reported later arrive through the fail callback instead.
        try {
            // A successful reply is cast to appGetTrxDetailResponse before mapping. A reply of any
            // other type throws at the cast inside the done callback.
            emergeSDK.getTransactionDetail(context, trxId, trxType)
                    .done { results ->
                        retrieveRefundDetails(results as appGetTrxDetailResponse)
                    }
                    .fail {
                        // Posts a non-loading error state, which also answers a pending
                        // fetchTransaction.
                        scope.launch {
                            updateRefundDetailsState { state ->
                                state.copy(
                                    isLoading = false,
                                    isError = false,
                                    isErrorTablet = false,
                                    errorMessage = StringTable.lookup(547),
                                    transaction = null
                                )
                            }
                        }
                    }
        } catch (ex: Exception) {
            // Handles synchronous failures with the localized split_pay_fail message, not a
            // StringTable text.
            scope.launch {
                updateRefundDetailsState { state ->
                    state.copy(
                        isLoading = false,
                        isError = false,
                        isErrorTablet = false,
                        errorMessage = context.resources.getString(R.string.split_pay_fail),
                        transaction = null
                    )
                }

            }
        }
    }

    /**
     * msg starts equal to the StringTable entry 24881 and works as a marker. If it is unchanged at
     * the end, the load succeeded. If it was replaced, the new value is shown as the error.
     */
    private fun retrieveRefundDetails(resp: appGetTrxDetailResponse) {
        var msg = StringTable.lookup(24881)
        var trans: Transaction? = null
        var items: ArrayList<TransactionItem>? = null
        // The SDK type is lowercased with Locale.ROOT, so the comparison does not depend on the
        // device locale. The two looked-up values map to card and cash, and any other value maps
        // to mobile.
        val tran_type: Int = if (StringTable.lookup(24885).compareTo(resp.response.trxDetail.tranType.lowercase(Locale.ROOT)) == 0) {
            Transaction.TYPE_CARD
        } else if (StringTable.lookup(24886).compareTo(resp.response.trxDetail.tranType.lowercase(Locale.ROOT)) == 0) {
            Transaction.TYPE_CASH
        } else {
            Transaction.TYPE_MOBILE
        }
        // Example: an amount of 0 gives refunded 0, and an amount of 250 gives 1.
        val refunded: Int = if (resp.response.trxDetail.tranAmount == 0) {
            0;
        } else {
            1;
        }

        try {
            // The date parse and any null field in the response can throw here. Either case goes
            // to the catch block below.
            trans = Transaction(resp.response.trxDetail.tranId.toString(),
                    resp.response.trxDetail.userRef,
                    StringTable.lookup(24887),
                    resp.response.trxDetail.tranAmount.toLong(),
                    -1,
                    resp.response.trxDetail.uniqueTranRef,
                    Transaction.STATUS_COMPLETE,
                    StringTable.lookup(24888),
                    tran_type,
                    MiscHelper.getServerDateFormmaterEEE()
                            .parse(resp.response.trxDetail.tranDate),
                    refunded);
            // Items already stored locally for this server id are used as they are. Only an empty
            // result is rebuilt from the SDK basket. A null result leaves items null while msg
            // stays at its success value.
            items = getTransactionItemListById(trans.server_id)
            if (items != null && items.isEmpty()){
                items = ArrayList();
                // An empty list with an empty basket replaces msg with entry 24892, which turns
                // the result into an error.
                if (resp.response.trxDetail.basketItem.size > 0){
                    for (item in resp.response.trxDetail.basketItem){
                        // Each basket line becomes one TransactionItem. It copies the description
                        // and count, and converts the amount to Long.
                        val trans_item = TransactionItem(StringTable.lookup(24890),
                                trans.server_id,
                                item.itemDescription,
                                StringTable.lookup(24891),
                                item.nrItems,
                                item.itemAmount.toLong())
                        items.add(trans_item)
                    }
                } else{
                    msg = StringTable.lookup(24892)
                }
            }
        } catch (ex: Exception) {
            // Execution returns after this error post, so the msg checks below do not run.
            ex.printStackTrace()
            scope.launch {
                updateRefundDetailsState { state ->
                    state.copy(
                        isLoading = false,
                        isError = false,
                        isErrorTablet = false,
                        errorMessage = StringTable.lookup(28565),
                        transaction = null,
                        items = null
                    )
                }
            }
            return
        }

        // A msg equal to entry 24893 posts a tablet-flagged error with its own message and stops
        // here.
        if (msg.compareTo(StringTable.lookup(24893)) == 0){
            scope.launch {
                updateRefundDetailsState { state ->
                    state.copy(
                        isLoading = false,
                        isError = false,
                        isErrorTablet = true,
                        errorMessage = StringTable.lookup(64286),
                        transaction = null,
                        items = null
                    )
                }
            }
            return;
        }

        // An unchanged msg posts the transaction with its items. Any other msg is posted as the
        // error text, with no transaction.
        if (msg.compareTo(StringTable.lookup(24881)) == 0){
            scope.launch {
                updateRefundDetailsState { state ->
                    state.copy(
                        isLoading = false,
                        isError = false,
                        isErrorTablet = false,
                        errorMessage = null,
                        transaction = trans,
                        items = items
                    )
                }
            }
        }else{
            scope.launch {
                updateRefundDetailsState { state ->
                    state.copy(
                        isLoading = false,
                        isError = false,
                        isErrorTablet = false,
                        errorMessage = msg,
                        transaction = null,
                        items = null
                    )
                }
            }
        }

    }

    private fun getTransactionItemListById(serverId: String): ArrayList<TransactionItem>? {
        // The query is the looked-up prefix followed directly by serverId. The two null arguments
        // and true are passed through to retrieveFromDB.
        return TransactionItem.retrieveFromDB(StringTable.lookup(24880) + serverId, null, null, true)
    }

    /**
     * Reads the current state with !! and posts the handler's result. This relies on the initial
     * RefundDetailsState set at the end of the second init block. postValue lets this run from any
     * thread. Posts made close together may merge, so observers can see only the last one. A state
     * that is no longer loading also answers a waiting fetchTransaction.
     */
    internal suspend fun updateRefundDetailsState(handler: suspend (RefundDetailsState) -> RefundDetailsState) =
        handler.invoke(_stateRefundDetail.value!!).also { if (!it.isLoading) lookup?.complete(it) }.let(_stateRefundDetail::postValue)

    init {
        // The collector runs for as long as scope is active. Each LoadRefundIntent triggers one
        // getRefundDetails call, and other intents are ignored.
        scope.launch {
            intentRefundDetail.consumeAsFlow().collect { intent ->
                when(intent){
                    RefundDetailsIntent.LoadRefundIntent -> {
                        getRefundDetails()
                    }
                    else ->{

                    }
                }
            }
        }

        // Assigned with value rather than postValue, so the !! read in updateRefundDetailsState
        // finds a state immediately.
        _stateRefundDetail = MutableLiveData<RefundDetailsState>().apply { value = RefundDetailsState() }
    }

    private fun gotoCashAdvanceStats(activity: Activity){
        // Each navigation helper logs its analytics category first. It then starts the screen from
        // the given activity, using an Intent built from the injected context.
        logEventEmail(tracker, R.string.GA_category_cash_advance_tab)
        activity.startActivity(
                Intent(
                        context,
                        CashAdvanceStatsActivity::class.java
                )
        )
    }

    private fun gotoMyProducts(activity: Activity) {
        // Logs the products category before opening the products screen.
        logEventEmail(tracker, R.string.GA_category_my_products_tab)
        activity.startActivity(
            Intent(
                context,
                MyProductsActivity::class.java
            )
        )
    }

    private fun gotoMyStaff(activity: Activity) {
        // Logs the staff category before opening the staff screen.
        logEventEmail(tracker, R.string.GA_category_my_staff_tab)
        activity.startActivity(
            Intent(
                context,
                MyStaffActivity::class.java
            )
        )
    }

    private fun gotoBrateLorRequest(activity: Activity){

        // The newBrateLorEnabled flag decides which cash-up screen opens. When the flag is off, the
        // original BrateLorActivity is used.
        val activityToOpen = when {
            localFeatureFlagRepository.newBrateLorEnabled -> BrateLorActivity2::class.java
            else -> BrateLorActivity::class.java
        }

        // The cash-up event is logged the same way whichever screen the flag chose.
        logEventEmail(tracker, R.string.GA_category_cash_up_tab)
        activity.startActivity(
                Intent(
                        context,
                        activityToOpen
                )
        )
    }
}
