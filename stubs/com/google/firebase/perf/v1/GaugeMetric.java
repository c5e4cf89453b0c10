/*
 * Stand-in for firebase-perf internals (not served by any registry here): one GaugeMetric record, passed along by the callers.
 * Written from this project's callers.
 */
package com.google.firebase.perf.v1;

public class GaugeMetric {
}
