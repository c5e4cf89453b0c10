/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): hands analytics on once the analytics connector is
 * available; a (a shrunk name) is the step that receives its provider.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

public class ProxyAnalyticsConnector {
    private Provider<?> provider;

    public static void a(ProxyAnalyticsConnector connector, Provider<?> provider) {
        connector.provider = provider;
    }
}
