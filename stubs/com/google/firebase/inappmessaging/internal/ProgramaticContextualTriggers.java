/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): triggers raised by the app, passed to one listener.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal;

public class ProgramaticContextualTriggers {
    public interface Listener {
        void onEventTrigger(String trigger);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
