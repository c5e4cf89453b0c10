/*
 * Stand-in for firebase-perf internals (not served by any registry here): one performance session.
 * Written from this project's callers.
 */
package com.google.firebase.perf.session;

public class PerfSession {
}
