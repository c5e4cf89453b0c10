/*
 * Single-method callback interface whose implementers supply a no-argument onPinpadDisconnect
 * handler.
 */
package com.belrirex.sdk.interfaces;

public interface onPinpadDisconnectIf {
    void onPinpadDisconnect();
}
