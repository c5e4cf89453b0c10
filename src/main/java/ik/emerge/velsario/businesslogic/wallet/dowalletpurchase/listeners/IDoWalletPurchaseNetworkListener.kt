package ik.emerge.velsario.businesslogic.wallet.dowalletpurchase.listeners

import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseResponse

/**
 * <h1>[IDoWalletPurchaseNetworkListener]</h1>
 * Interface wallet purchase listener to update the UI Elements.
 */
interface IDoWalletPurchaseNetworkListener {

    /**
     * Successfully Made purchase via wallet.
     *
     * @param bDoWalletPurchaseResponse [BDoWalletPurchaseResponse].
     */
    fun onSuccessDoWalletPurchase(bDoWalletPurchaseResponse: BDoWalletPurchaseResponse?)

    /**
     * Failed to make a purchase using wallet.
     *
     * @param errorMessage [String].
     */
    fun onFailureDoWalletPurchase(errorMessage: String)
}
