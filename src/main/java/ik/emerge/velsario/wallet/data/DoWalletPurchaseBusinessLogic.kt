/*
 * Builds a wallet purchase request, sends it through MsApiClient, then turns the reply into a
 * success, a failure message or a forced logout. The request comes from one of two sources: the
 * first matching completed transaction and its items, read from the local database, or an SDK
 * transaction handed in earlier through setTheTransaction. Both builders use WalletPurchaseUtils
 * for the request header and copy each item into a TransactionBasketE. initialize, or openDialog
 * which wraps it, has to run first, because the context and both listeners are lateinit and are
 * read while building and in the response callback.
 */
package ik.emerge.velsario.wallet.data

import android.content.Context

import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.transaction.data.rest.TransactionBasketE
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseRequest
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseResponse
import com.belrirex.sdk.vend.wallet.data.DoWalletPurchaseRequest

import ik.emerge.velsario.businesslogic.wallet.dowalletpurchase.listeners.IDoWalletPurchaseNetworkListener
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.utils.IPerformLogoutListener
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.vend.modules.basket.helpers.transactionToCartEvent
import ik.emerge.velsario.wallet.helpers.utils.WalletPurchaseUtils

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.strings2.StringTable
import ik.emerge.velsario.helper.utils.Refreshable
import transaction.handlers.TransactionHandler
import wallet.purchase.WalletPurchaseCallback

import com.belrirex.sdk.datatypes.Transaction as SdkTransaction

class DoWalletPurchaseBusinessLogic @Inject constructor() : IDoWalletPurchaseBusinessLogic, TransactionHandler {

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Rebuilt at the start of every purchase and then sent as a whole. It is rebuilt by
     * getCurrentTransactionFromDB on the database path, or directly in doWalletPurchase otherwise,
     * and is only read after one of these assignments.
     */
    private lateinit var mBDoWalletPurchaseRequest: BDoWalletPurchaseRequest
    private lateinit var mIPerformLogoutListener: IPerformLogoutListener
    private lateinit var mIDoWalletPurchaseNetworkListener: IDoWalletPurchaseNetworkListener
    private lateinit var mContext: Context
    /**
     * Holds the row found by getCurrentTransactionFromDB; reading it before a successful query
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCurrentTransaction: Transaction
    /**
     * Set by setTheTransaction or sendTransaction. It must be non-null before doWalletPurchase
     * takes its non-database branch, where it is unwrapped with !!.
     */
    private var theTransaction: SdkTransaction? = null

    /**
     * Stores the context used by both request builders and the two listeners the response callback
     * reports to; must be called before any purchase.
     */
    override fun initialize(
        context: Context,
        iPerformLogoutListener: IPerformLogoutListener,
        iDoWalletPurchaseNetworkListener: IDoWalletPurchaseNetworkListener
    ) {
        mContext = context
        mIPerformLogoutListener = iPerformLogoutListener
        mIDoWalletPurchaseNetworkListener = iDoWalletPurchaseNetworkListener
    }

    /**
     * Maps a stored Transaction: cost becomes a Long amount, vat_included equal to 1 becomes true
     * and any other value false, and the type is parsed into the SDK type's short string. Each
     * item's item_cost fills both the amount and the item amount without being multiplied by
     * quantity, so an item costing 250 with quantity 3 gives amount 250 and nrItems 3.
     */
    private fun createWalletPurchaseRequest(
        transaction: Transaction,
        transactionItems: ArrayList<TransactionItem>, deviceId: String?
    ): DoWalletPurchaseRequest {
        val doWalletPurchaseRequest = WalletPurchaseUtils
            .createBasicWalletPurchaseRequest(
                mContext,
                deviceId,
                transaction.cost.toLong(),
                transaction.vat_included == 1,
                SdkTransaction.Type.parseType(transaction.type).shortStr
            )

        val transactionBasket: MutableCollection<TransactionBasketE> =
            ArrayList(transactionItems.size)

        for (transactionItemToPayFor in transactionItems) {
            val transactionBasketE = TransactionBasketE()
            transactionBasketE.setSku(transactionItemToPayFor.barcode)
            transactionBasketE.setItemAmount(transactionItemToPayFor.item_cost.toLong())
            transactionBasketE.setAmount(transactionItemToPayFor.item_cost.toLong())
            transactionBasketE.setAmountText(transactionItemToPayFor.item_cost.toString())
            transactionBasketE.setItemAmountText(transactionItemToPayFor.item_cost.toString())
            transactionBasketE.setItemDescription(transactionItemToPayFor.desc)
            transactionBasketE.setNrItems(transactionItemToPayFor.quantity)
            transactionBasket.add(transactionBasketE)
        }

        // The cast holds because the collection was created as an ArrayList above.
        doWalletPurchaseRequest.transactionBasket = transactionBasket as ArrayList<TransactionBasketE>

        return doWalletPurchaseRequest
    }

    /**
     * Same mapping for an SDK transaction, whose amount, VAT flag and type string are already in
     * request form, so they pass through unconverted; the basket is copied into a new ArrayList
     * rather than cast.
     */
    private fun createWalletPurchaseRequest(
        transaction: SdkTransaction,
        deviceId: String
    ): DoWalletPurchaseRequest {
        val doWalletPurchaseRequest = WalletPurchaseUtils
            .createBasicWalletPurchaseRequest(
                mContext,
                deviceId,
                transaction.amount,
                transaction.vat_included,
                transaction.tranType
            )

        val transactionBasket: MutableCollection<TransactionBasketE> =
            ArrayList(transaction.basket.size)

        for (transactionItemToPayFor in transaction.basket) {
            val transactionBasketE = TransactionBasketE()
            transactionBasketE.setSku(transactionItemToPayFor.sku)
            transactionBasketE.setItemAmount(transactionItemToPayFor.amount)
            transactionBasketE.setAmount(transactionItemToPayFor.amount)
            transactionBasketE.setAmountText(transactionItemToPayFor.amount.toString())
            transactionBasketE.setItemAmountText(transactionItemToPayFor.amount.toString())
            transactionBasketE.setItemDescription(transactionItemToPayFor.itemDescription)
            transactionBasketE.setNrItems(transactionItemToPayFor.nrItems)
            transactionBasket.add(transactionBasketE)
        }

        doWalletPurchaseRequest.transactionBasket = ArrayList(transactionBasket)

        return doWalletPurchaseRequest
    }

    /**
     * Loads the transaction and its items, stores the built request and logs a cart event. Any
     * exception, including an empty query result making index 0 fail, is printed and swallowed, so
     * the caller gets no signal. If the failure comes before setRequest, the holder created at the
     * start carries no request.
     */
    override fun getCurrentTransactionFromDB(deviceId: String?) {

        try {

            mBDoWalletPurchaseRequest = BDoWalletPurchaseRequest()

            // The looked-up prefix is joined with STATUS_COMPLETE to form the selection, and only
            // the first returned row is used.
            val selection = StringTable.lookup(19188) + Transaction.STATUS_COMPLETE
            mCurrentTransaction =
                Transaction.retrieveFromDB(
                    selection,
                    null,
                    null,
                    true
                )[0]

            // Items are selected by appending the found transaction's row_id to another looked-up
            // prefix.
            val transactionItems = TransactionItem.retrieveFromDB(
                StringTable.lookup(19190) + mCurrentTransaction.row_id,
                null,
                null,
                true
            )

            mBDoWalletPurchaseRequest.setRequest(
                createWalletPurchaseRequest(mCurrentTransaction, transactionItems, deviceId)
            )
            // Logged only after the request is set, so a failed query or build skips the cart
            // event.
            val cartEvent = transactionToCartEvent(mCurrentTransaction, transactionItems)
            eventTracker.logCartEvent(cartEvent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setTheTransaction(currentTransaction: SdkTransaction?) {
        theTransaction = currentTransaction
    }

    /**
     * Chooses the request source by comparing tranDescription, ignoring case, with two looked-up
     * strings: a match reads from the database, and anything else uses theTransaction. The
     * description is then written into the request and the call is made.
     */
    override fun doWalletPurchase(tranDescription: String?, deviceId: String) {

        if (tranDescription.equals(StringTable.lookup(19183), ignoreCase = true) || tranDescription.equals(
                StringTable.lookup(19185),
                ignoreCase = true
            )
        ) {

            getCurrentTransactionFromDB(deviceId)
        } else {

            mBDoWalletPurchaseRequest = BDoWalletPurchaseRequest()
            mBDoWalletPurchaseRequest
                .setRequest(createWalletPurchaseRequest(theTransaction!!, deviceId))
        }

        // Needed because the database path can leave the holder without a request when its query
        // fails, and setting the description would then fail.
        if (mBDoWalletPurchaseRequest.getRequest() != null) {

            mBDoWalletPurchaseRequest.getRequest()
                .tranDescription = tranDescription
        }
        try {

            // An exception thrown while starting the call is reported at once as a failure;
            // otherwise the result reaches the listeners through
            // BDoWalletPurchaseResponseCallback.
            MsApiClient().doWalletPurchase(
                mBDoWalletPurchaseRequest, BDoWalletPurchaseResponseCallback()

            )
        } catch (e: Exception) {

            mIDoWalletPurchaseNetworkListener
                .onFailureDoWalletPurchase(StringTable.lookup(19187))
        }
    }

    /**
     * [TransactionHandler], the wallet pay screen's purchase handler: openDialog initializes with
     * the screen (a forced logout refreshes it, the outcome goes to its purchase callback),
     * sendTransaction sets the transaction, showTitledMessage pays with the description and device
     * id, showMessage reads the last completed transaction for that device id.
     */
    override fun openDialog(
        context: Context,
        refreshable: Refreshable,
        walletPurchaseCallback: WalletPurchaseCallback
    ) = initialize(context, object : IPerformLogoutListener {
        override fun onLogout() = refreshable.refresh()
    }, object : IDoWalletPurchaseNetworkListener {
        override fun onSuccessDoWalletPurchase(bDoWalletPurchaseResponse: BDoWalletPurchaseResponse?) =
            walletPurchaseCallback.onSuccess(bDoWalletPurchaseResponse)

        override fun onFailureDoWalletPurchase(errorMessage: String) =
            walletPurchaseCallback.onError(errorMessage)
    })

    override fun sendTransaction(transaction: SdkTransaction?) = setTheTransaction(transaction)

    override fun showTitledMessage(title: String?, message: String) = doWalletPurchase(title, message)

    override fun showMessage(message: String?) = getCurrentTransactionFromDB(message)

    /**
     * Inner, so it reads the outer instance's current listeners when the reply arrives. Transport
     * errors and a missing body both end in a failure message. A body is judged first on its
     * top-level code and description, then on the nested response.
     */
    inner class BDoWalletPurchaseResponseCallback :
        Callback<BDoWalletPurchaseResponse> {
        override fun onFailure(call: Call<BDoWalletPurchaseResponse>, t: Throwable) {
            mIDoWalletPurchaseNetworkListener
                .onFailureDoWalletPurchase(StringTable.lookup(27646))
        }

        override fun onResponse(
            call: Call<BDoWalletPurchaseResponse>,
            response: Response<BDoWalletPurchaseResponse>
        ) {
            val bDoWalletResponse = response.body()
            if (bDoWalletResponse == null) {

                mIDoWalletPurchaseNetworkListener
                    .onFailureDoWalletPurchase(StringTable.lookup(27649))
            } else {
                // Both top-level fields must match for the nested response to be inspected. With a
                // null nested response the safe calls give null, and Kotlin's equals on a null
                // receiver is then false against a non-null string, so the success test fails and
                // the branches below match only a null looked-up string.
                if (bDoWalletResponse.getResponseCode()
                        .equals(StringTable.lookup(27651), ignoreCase = true) &&
                    bDoWalletResponse.getResponseDesc()
                        .equals(StringTable.lookup(27654), ignoreCase = true)
                ) {
                    // A non-zero transaction id without the failure code counts as success
                    if (bDoWalletResponse.getResponse()?.getTranId() != 0 &&
                        bDoWalletResponse.getResponse()?.getTranId() != null &&
                        !bDoWalletResponse.getResponse()?.getResponseCode()
                            .equals(StringTable.lookup(27655), ignoreCase = true)
                    ) {

                        mIDoWalletPurchaseNetworkListener
                            .onSuccessDoWalletPurchase(bDoWalletResponse)
                        return
                    }
                    // When the nested code matches neither the logout code nor the failure code,
                    // neither listener is called.
                    if (bDoWalletResponse.getResponse()?.getResponseCode()
                            .equals(StringTable.lookup(27653), ignoreCase = true)
                    ) {

                        mIPerformLogoutListener
                            .onLogout()
                    } else if (bDoWalletResponse.getResponse()?.getResponseCode()
                            .equals(StringTable.lookup(27655), ignoreCase = true)
                    ) {

                        mIDoWalletPurchaseNetworkListener
                            .onFailureDoWalletPurchase(StringTable.lookup(27649))
                    }
                } else {
                    // Outside the matching top-level pair, one specific nested code gets its own
                    // message, then a top-level logout code forces logout, and everything else
                    // gets the generic failure.
                    if (bDoWalletResponse
                            .getResponse()
                            ?.getResponseCode()
                            .equals(StringTable.lookup(27656), ignoreCase = true)
                    ) {

                        mIDoWalletPurchaseNetworkListener
                            .onFailureDoWalletPurchase(StringTable.lookup(27657))
                    } else if (bDoWalletResponse.getResponseCode()
                            .equals(StringTable.lookup(27653), ignoreCase = true)
                    ) {

                        mIPerformLogoutListener
                            .onLogout()
                    } else {
                        mIDoWalletPurchaseNetworkListener
                            .onFailureDoWalletPurchase(StringTable.lookup(27649))
                    }
                }
            }
        }
    }

    companion object {
        private val FORCE_LOGOUT_RESPONSE_CODE: String? = null
        private val AIRTIME_CODE: String? = null
        private val GAMING_CODE: String? = null
        private val SOMETHING_WENT_WRONG: String? = null
        private val INSUFFICIENT_FUNDS_RESPONSE_CODE: String? = null

        init {
            // Initializes the string constants of this class
            StringTable.register(DoWalletPurchaseBusinessLogic::class.java, 1612)
        }
    }
}
