package com.velsario.iksdk.core.auth;

import com.velsario.iksdk.core.auth.models.TokenDetails;

import java.time.Instant;

import app.strings2.StringTable;

/**
 * A simple interceptor that uses an existing auth token to authenticate.
 *
 */
public class SimpleAuthenticatingInterceptor extends BaseAuthenticatingInterceptor {
    /** The access token to use for authentication */
    private final String accessToken;

    /**
     * Constructor with the token to use.
     * @param accessToken The access token.
     */
    public SimpleAuthenticatingInterceptor(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void getToken(TokenResultListener listener) {
        // The same token is passed for both token arguments, with Instant.MAX as the time value.
        // The listener is always called synchronously, never onError, and no request is made.
        final TokenDetails tokenDetails = new TokenDetails(StringTable.getString(38926), accessToken, accessToken, Instant.MAX);
        listener.onTokenAcquired(tokenDetails);
    }
}
