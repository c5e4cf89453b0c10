package com.velsario.iksdk.core.auth;

import com.velsario.iksdk.core.auth.models.TokenDetails;

/**
 * Interface that defines the callbacks to notify when an auth token has been acquired.
 *
 */
public interface TokenResultListener {
    /**
     * Callback when a token has been acquired.
     * @param tokenDetails The token details including the refresh token if applicable.
     */
    void onTokenAcquired(TokenDetails tokenDetails);

    /**
     * Callback for when there has been an error acquiring a token.
     * @param error The error.
     */
    void onError(Throwable error);
}
