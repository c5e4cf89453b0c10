/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): watches the app coming to the foreground; a (a shrunk
 * name) is the step run when it does, which has nothing to start here.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal;

public class ForegroundNotifier {
    public static void a(ForegroundNotifier notifier) {
    }
}
