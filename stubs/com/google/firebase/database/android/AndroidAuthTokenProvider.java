/*
 * Stand-in for firebase-database (not served by any registry here): supplies auth tokens to the database client; a (a shrunk name) is the
 * step that receives the auth provider once it is available.
 * Written from this project's callers.
 */
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public class AndroidAuthTokenProvider {
    private Provider<?> provider;

    public static void a(AndroidAuthTokenProvider tokenProvider, Provider<?> provider) {
        tokenProvider.provider = provider;
    }
}
