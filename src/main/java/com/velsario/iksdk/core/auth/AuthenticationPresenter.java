/*
 * Contract for showing browser content, credential login and logout; login and logout report
 * through listeners.
 */
package com.velsario.iksdk.core.auth;

public interface AuthenticationPresenter {
    void presentWebBrowser(String content);
    void loginWithCredentials(String username, String password, TokenResultListener tokenResultListener);
    void logOut(SignOutListener signOutListener);
}
