/*
 * Sends APN analytics through an AlertsService. One method records a bare outcome. The other
 * records the detected APN, the provider and a normalised outcome, each under its own event name
 * and with map keys taken from StringTable.
 */
package apn

import app.analytics.AlertsService
import app.strings2.StringTable

object ApnAnalytics {

     fun trackApnEvent(tracker: AlertsService, outcome: String) {
        val data = mapOf(
            StringTable.get(33140) to outcome
        )
        tracker.trackEvent(StringTable.get(33141), data)
    }

    fun trackApnEventWithDetails(
        tracker: AlertsService,
        detectedApn: String,
        provider: String,
        outcome: String
    ) {
        // The outcome is lowercased before one StringTable substring is replaced with another, so
        // the replacement only matches lowercase text.
        val data = mapOf(
            StringTable.get(33146) to detectedApn,
            StringTable.get(33147) to provider,
            StringTable.get(33151) to outcome.lowercase().replace(StringTable.get(33149), StringTable.get(33150))
        )
        tracker.trackEvent(StringTable.get(33152), data)
    }
}
