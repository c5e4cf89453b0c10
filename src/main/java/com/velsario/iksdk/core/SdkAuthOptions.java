/*
 * Immutable bundle of the token store, the session store and two authentication handlers,
 * assembled through the nested `Builder`. The builder fills both stores with default
 * implementations backed by the supplied `SecureStorage`, and the `with` methods replace them.
 * Both handlers stay null unless set. `build` copies the builder's current fields into a new
 * options object.
 */
package com.velsario.iksdk.core;

import com.velsario.iksdk.core.auth.AuthenticationHandler;
import com.velsario.iksdk.core.auth2.DefaultSessionDataSource;
import com.velsario.iksdk.core.auth2.DefaultTokenDataSource;
import com.velsario.iksdk.core.auth2.SessionDataSource;
import com.velsario.iksdk.core.auth2.TokenDataSource;
import com.velsario.iksdk.core.storage.SecureStorage;

public class SdkAuthOptions {
    public final TokenDataSource tokenStore;
    public final SessionDataSource sessionStore;
    public final AuthenticationHandler cognitoAuth;
    public final AuthenticationHandler centralAuth;

    public SdkAuthOptions(
            TokenDataSource tokenStore,
            SessionDataSource sessionStore,
            AuthenticationHandler cognitoAuth,
            AuthenticationHandler centralAuth
    ) {
        this.tokenStore = tokenStore;
        this.sessionStore = sessionStore;
        this.cognitoAuth = cognitoAuth;
        this.centralAuth = centralAuth;
    }

    public static class Builder {
        private TokenDataSource tokenStore;
        private SessionDataSource sessionStore;

        private AuthenticationHandler cognitoAuth;
        private AuthenticationHandler centralAuth;

        /**
         * Both default stores are created at once, even if `withTokenStore` or `withSessionStore`
         * later replaces them.
         */
        public Builder(SecureStorage secureStorage) {
            tokenStore = new DefaultTokenDataSource(secureStorage);
            sessionStore = new DefaultSessionDataSource(secureStorage);
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several options objects, and later setter calls do not affect options already
         * built.
         */
        public SdkAuthOptions build() {
            return new SdkAuthOptions(
                    tokenStore,
                    sessionStore,
                    cognitoAuth,
                    centralAuth
            );
        }

        /**
         * No null check is made, so passing null replaces the default store with null.
         */
        public Builder withTokenStore(TokenDataSource tokenStore) {
            this.tokenStore = tokenStore;
            return this;
        }

        public Builder withSessionStore(SessionDataSource sessionStore) {
            this.sessionStore = sessionStore;
            return this;
        }

        /**
         * Without this call, `cognitoAuth` stays null in the built options; `centralAuth` behaves
         * the same way.
         */
        public Builder withCognitoAuth(AuthenticationHandler cognitoAuth) {
            this.cognitoAuth = cognitoAuth;
            return this;
        }

        public Builder withCentralAuth(AuthenticationHandler centralAuth) {
            this.centralAuth = centralAuth;
            return this;
        }
    }
}
