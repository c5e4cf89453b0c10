/*
 * Callback reporting either that the card was removed or the error raised while waiting.
 */
package com.velsario.iksdk.core.nfc

public interface CardRemovedListener {
    public fun onCardRemoved()
    public fun onError(throwable: Throwable)
}
