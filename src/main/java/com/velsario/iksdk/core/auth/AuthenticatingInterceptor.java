package com.velsario.iksdk.core.auth;

import com.velsario.iksdk.core.auth2.AuthProvider;

/**
 * An authenticating interceptor that uses an {@link AuthProvider} to retrieve and present auth tokens.
 *
 */
public class AuthenticatingInterceptor extends BaseAuthenticatingInterceptor {
    /** The auth provider of tokens */
    private final AuthProvider authProvider;

    /**
     * Constructor with the AuthProvider to use.
     * @param authProvider The Auth Provider.
     */
    public AuthenticatingInterceptor(AuthProvider authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public void getToken(TokenResultListener listener) {
        // The listener goes straight to the provider, so the provider decides when and on which
        // thread it is called.
        authProvider.getToken(listener);
    }
}
