/*
 * Sends one wallet request per start through a new MsApiClient and maps Retrofit's callback onto
 * the single listener field. A non-2xx answer becomes onFailure with an HttpException, a 2xx
 * answer without a wallet becomes onFinish, and any other answer becomes onResponse. The listener
 * is read when the answer arrives, not when start runs.
 */
package balance

import app.wallet.callback.WalletResponseListener
import com.belrirex.sdk.io.MsApiClient
import com.belrirex.sdk.vend.wallet.data.AppGetWalletResponse
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Fetches the merchant's wallet for the top-up result screens and reports it to the attached
 * listener: onResponse with the wallet, onFinish when the answer holds no wallet (the screens show
 * their balance error for it, as the wallet pay screen's balance checker reports a missing wallet),
 * or onFailure. Each start() sends one request; the screens start it again when the connection
 * comes back. A screen detaches at destroy, so an answer that comes later reaches no listener.
 */
class BalancePoller {
    private var listener: WalletResponseListener? = null

    fun attach(listener: WalletResponseListener) {
        this.listener = listener
    }

    fun detach() {
        listener = null
    }

    fun start() {
        // An IOException thrown synchronously while making or sending the call reaches onFailure,
        // just as one from the callback does.
        try {
            MsApiClient().getMyWallet(object : Callback<AppGetWalletResponse> {
                override fun onResponse(call: Call<AppGetWalletResponse>, response: Response<AppGetWalletResponse>) {
                    val reply = response.body()?.response
                    val wallet = reply?.wallet
                    when {
                        // Checked first, so an error status wins even if a body was parsed; for
                        // example, a 500 reaches onFailure as an HttpException with code 500.
                        !response.isSuccessful -> listener?.onFailure(HttpException(response))
                        wallet == null -> listener?.onFinish()
                        else -> listener?.onResponse(wallet)
                    }
                }

                override fun onFailure(call: Call<AppGetWalletResponse>, t: Throwable) {
                    listener?.onFailure(t)
                }
            })
        } catch (e: IOException) {
            listener?.onFailure(e)
        }
    }
}
