/*
 * Callback pair for a resolved configuration of type T or a failure.
 */
package com.velsario.iksdk.core.auth;

public interface OpenIdConfigListener<T> {
    void onConfigResolved(T configuration);

    void onError(Throwable throwable);
}
