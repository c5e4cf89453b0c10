/*
 * Callback reporting either a successful card connection or the error that stopped it.
 */
package com.velsario.iksdk.core.nfc

public interface CardConnectedListener {
    public fun onCardConnected()
    public fun onError(throwable: Throwable)
}
