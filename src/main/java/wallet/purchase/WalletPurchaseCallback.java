package wallet.purchase;

import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseResponse;

/**
 * Receives the outcome of a wallet purchase: the response on success, or an error message.
 */
public interface WalletPurchaseCallback
{
    /**
     * Handle a successful wallet purchase.
     * @param purchaseResponse Object containing the wallet-purchase's details.
     */
    void onSuccess(BDoWalletPurchaseResponse purchaseResponse);

    /**
     * Handle a unsuccessful wallet-purchase response.
     * @param errorMessage Error-message received.
     */
    void onError(String errorMessage);
}
