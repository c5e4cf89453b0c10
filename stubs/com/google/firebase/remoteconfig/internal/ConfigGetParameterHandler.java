/*
 * Stand-in for firebase-config internals (not served by any registry here): a (shrunk name) tells
 * a listener which key was read from which container. Written from this project's callers.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    @SuppressWarnings("unchecked")
    public static void a(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
