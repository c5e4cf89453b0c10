/*
 * Stand-in for firebase-perf internals (not served by any registry here): keeps the current performance session; a (a shrunk name) is the
 * step that makes a new session current.
 * Written from this project's callers.
 */
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private PerfSession perfSession;

    public static void a(SessionManager manager, Context context, PerfSession session) {
        manager.perfSession = session;
    }
}
