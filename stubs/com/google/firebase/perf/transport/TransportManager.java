/*
 * Stand-in for firebase-perf internals (not served by any registry here): sends metrics to Firebase Performance, which can't be reached
 * here; a, e and f (shrunk names) are the send steps for gauge, network and trace metrics, and
 * send nothing.
 * Written from this project's callers.
 */
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    public static void a(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
    }

    public static void e(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
    }

    public static void f(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
    }
}
