/*
 * Receives progress from a transaction: device state changes, account choices to show, messages
 * and errors.
 */
package com.velsario.iksdk.core.transaction.interfaces;

import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.enums.DeviceState;

public interface TransactionMessageListener {
    void onDeviceStateChange(DeviceState state);

    void onAccountSelection(CharSequence[] accountChoice);

    /**
     * Forwards with a null currency symbol and card type, so three-argument implementations must
     * accept nulls.
     */
    default void onMessage(String message) {
        onMessage(message, null, null);
    }

    void onMessage(String message, String currencySymbol,CardType cardType);

    void onError(Throwable e);
}
