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
 * listener: onResponse with the wallet, or onFailure, then onFinish. Each start() sends one
 * request; the screens start it again when the connection comes back.
 */
class BalancePoller {
    private var listener: WalletResponseListener? = null

    fun attach(listener: WalletResponseListener) {
        this.listener = listener
    }

    fun start() {
        try {
            MsApiClient().getMyWallet(object : Callback<AppGetWalletResponse> {
                override fun onResponse(call: Call<AppGetWalletResponse>, response: Response<AppGetWalletResponse>) {
                    val reply = response.body()?.response
                    val wallet = reply?.wallet
                    when {
                        !response.isSuccessful -> listener?.onFailure(HttpException(response))
                        wallet == null -> listener?.onFailure(IOException(reply?.responseDesc))
                        else -> listener?.onResponse(wallet)
                    }
                    listener?.onFinish()
                }

                override fun onFailure(call: Call<AppGetWalletResponse>, t: Throwable) {
                    listener?.onFailure(t)
                    listener?.onFinish()
                }
            })
        } catch (e: IOException) {
            listener?.onFailure(e)
            listener?.onFinish()
        }
    }
}
