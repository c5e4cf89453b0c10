/*
 * Control contract for start, stop and seek, where a WalletResponseListener is set as listener or
 * passed along with a seek position.
 */
package app.playback;

import app.wallet.callback.WalletResponseListener;

public interface Playback {
    void start();

    void setListener(WalletResponseListener receiptWalletResponseListener);

    void seekTo(WalletResponseListener receiptWalletResponseListener, double value);

    void stop();
}
