/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): the engagement metrics logger and the interface it
 * sends its serialized events through.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal;

public class MetricsLoggerClient {
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] bytes);
    }
}
