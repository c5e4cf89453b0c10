package ik.emerge.velsario.businesslogic.wallet.getwallet

import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.vend.wallet.data.AppGetWalletResponse
import ik.emerge.velsario.businesslogic.wallet.getwallet.interfaces.IWalletBalanceBusinessLogic
import ik.emerge.velsario.businesslogic.wallet.getwallet.listeners.IWalletBusinessLogicListener
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import app.playback.Playback
import app.wallet.callback.WalletResponseListener
import com.belrirex.sdk.vend.wallet.data.WalletResponse
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementation of [IWalletBalanceBusinessLogic] Class to get wallet balance by using the MS Sdk and the [IWalletBusinessLogicListener] to notify on changes.
 */
class WalletBalanceBusinessLogic @Inject constructor() : IWalletBalanceBusinessLogic, Playback {

    //Amount to be purchased.
    private var mTransactionAmountInRands = 0.0

    //New balance in Rands to be calculated.
    private var mNewBalanceInRands: Double? = null

    //Current Available balance in cents from wallet.
    private var mAvailableBalanceInCents = 0.0

    //Instance of [IWalletBusinessLogicListener] to notify on changes.
    private lateinit var mWalletBusinessLogic: IWalletBusinessLogicListener

    /**
     * @see [IWalletBalanceBusinessLogic.initialize] Initialize the Wallet Balance Business logic object.
     *
     * @param walletBusinessLogic [IWalletBusinessLogicListener].
     * @param transactionAmount [Double].
     */
    override fun initialize(walletBusinessLogic: IWalletBusinessLogicListener, transactionAmount: Double) {
        // Both fields must be set before getWalletBalance, since the callbacks and
        // calculateNewBalance read them.
        mWalletBusinessLogic = walletBusinessLogic
        mTransactionAmountInRands = transactionAmount
    }

    /**
     * Leaves the transaction amount as it was, so the new balance equals the whole wallet balance
     * unless the other initialize ran first.
     */
    override fun initialize(listener: IWalletBusinessLogicListener) {
        this.mWalletBusinessLogic = listener
    }

    /**
     * @see [IWalletBalanceBusinessLogic.getWalletBalance] Get the user's wallet balance.
     */
    override fun getWalletBalance() {
        try {
            // Results arrive through the callback, not as a return value; every path reports to
            // mWalletBusinessLogic, which must already be initialized.
            MsApiClient().getMyWallet(object : Callback<AppGetWalletResponse> {
                override fun onResponse(call: Call<AppGetWalletResponse>, response: Response<AppGetWalletResponse>) {
                    if (response.body() == null) {
                        mWalletBusinessLogic.onNullResponse()
                        return
                    }

                    // A present body with no wallet is reported apart from an absent body.
                    if (response.body()?.response?.wallet == null) {
                        mWalletBusinessLogic.onNullWalletObject()
                        return
                    }

                    val wallet = response.body()?.response?.wallet
                    // onSuccess fires before the balance is stored, so the listener sees the old
                    // mAvailableBalanceInCents.
                    mWalletBusinessLogic.onSuccess(wallet!!)
                    mAvailableBalanceInCents = wallet.balance

                    // For example, 15000 cents gives 150.0 Rands; less a 40.0 purchase leaves
                    // 110.0.
                    calculateNewBalance()
                }

                override fun onFailure(call: Call<AppGetWalletResponse>, e: Throwable) {
                    mWalletBusinessLogic.onFailure(e)
                }
            })
        } catch (e: IOException) {
            // Only IOException from building the client is caught here; network failures go to
            // onFailure.
            e.printStackTrace()
        }
    }

    /**
     * @see [IWalletBalanceBusinessLogic.calculateNewBalance] To calculate the available balance in Rands by subtracting
     * the purchase amount from the available balance.
     */
    override fun calculateNewBalance() {
        // The result can be negative when the purchase exceeds the balance; no check is made.
        mNewBalanceInRands =
            GeneralUtils.centsToRands(mAvailableBalanceInCents) - mTransactionAmountInRands

        mWalletBusinessLogic.onNewBalanceCalculated(mNewBalanceInRands!!)
    }

    /**
     * [Playback], the wallet pay screen's balance checker: seekTo and setListener initialize with
     * the screen's listener, stop fetches the balance, start recalculates the new balance.
     */
    override fun seekTo(receiptWalletResponseListener: WalletResponseListener, value: Double) =
        initialize(ResponseListener(receiptWalletResponseListener), value)

    override fun setListener(receiptWalletResponseListener: WalletResponseListener) =
        initialize(ResponseListener(receiptWalletResponseListener))

    override fun stop() = getWalletBalance()

    override fun start() = calculateNewBalance()

    /**
     * Hands the outcomes on to the screen: the wallet to onResponse, the new balance to
     * onProgress, a missing body or wallet to onFinish.
     */
    private class ResponseListener(private val listener: WalletResponseListener) : IWalletBusinessLogicListener {
        override fun onSuccess(wallet: WalletResponse) = listener.onResponse(wallet)
        override fun onNullResponse() = listener.onFinish()
        override fun onNullWalletObject() = listener.onFinish()
        override fun onFailure(t: Throwable) = listener.onFailure(t)
        override fun onNewBalanceCalculated(newBalance: Double) = listener.onProgress(newBalance)
    }
}
