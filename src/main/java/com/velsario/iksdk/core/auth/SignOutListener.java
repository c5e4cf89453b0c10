/*
 * Callbacks for a finished sign-out or its failure, given as a message string.
 */
package com.velsario.iksdk.core.auth;

public interface SignOutListener {
    void onSignOutSuccess();
    void onError(String error);
}
