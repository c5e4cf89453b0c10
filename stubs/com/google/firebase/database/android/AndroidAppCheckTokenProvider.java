/*
 * Stand-in for firebase-database (not served by any registry here): supplies App Check tokens to the database client; d (a shrunk name) is
 * the step that receives the App Check provider once it is available.
 * Written from this project's callers.
 */
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public class AndroidAppCheckTokenProvider {
    private Provider<?> provider;

    public static void d(AndroidAppCheckTokenProvider tokenProvider, Provider<?> provider) {
        tokenProvider.provider = provider;
    }
}
