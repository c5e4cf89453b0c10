/*
 * Stand-in for firebase-perf internals (not served by any registry here): whether the app is in the foreground or background.
 * Written from this project's callers.
 */
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
