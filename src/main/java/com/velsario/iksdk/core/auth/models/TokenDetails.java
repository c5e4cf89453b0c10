/*
 * Immutable holder of session tokens and their expiry instant.
 */
package com.velsario.iksdk.core.auth.models;

import java.time.Instant;

/**
 * The tokens of a signed-in session and the time they expire. Stored as JSON by the token store
 * (with its Instant adapter) and read back the same way.
 */
public class TokenDetails {
    private final String refreshToken;
    private final String idToken;
    private final String accessToken;
    private final Instant expiresAt;

    public TokenDetails(String refreshToken, String idToken, String accessToken, Instant expiresAt) {
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    /**
     * The central sign-in hands out only an id token and a refresh token, in that order.
     */
    public TokenDetails(String idToken, String refreshToken) {
        // The two-argument form swaps its parameters into the main constructor's order and leaves
        // the access token and expiry null, so getAccessToken returns null for such sessions.
        this(refreshToken, idToken, null, null);
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
