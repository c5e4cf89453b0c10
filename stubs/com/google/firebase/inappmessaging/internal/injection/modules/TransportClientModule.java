/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): b (a shrunk name) sends one serialized engagement event
 * through the served datatransport Transport.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

public class TransportClientModule {
    public static void b(Transport<byte[]> transport, byte[] bytes) {
        transport.send(Event.ofData(bytes));
    }
}
