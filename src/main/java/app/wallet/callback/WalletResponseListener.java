/*
 * Wallet request callbacks, for a start with an empty default, a response, numeric progress,
 * completion and failure.
 */
package app.wallet.callback;

import com.belrirex.sdk.vend.wallet.data.WalletResponse;

public interface WalletResponseListener {
    default void onRequestStart() {}
    void onResponse(WalletResponse response);
    void onProgress(double d);
    void onFinish();
    void onFailure(Throwable throwable);
}
