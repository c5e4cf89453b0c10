/*
 * Implements ApnEventLogger by forwarding each APN correction data map, unchanged, to
 * trackNamedEvent on the injected AlertsService under a fixed StringTable event name.
 */
package apn

import app.analytics.AlertsService
import app.analytics2.trackNamedEvent
import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger
import app.strings2.StringTable

class ApnEventLoggerImpl(private val tracker: AlertsService) : ApnEventLogger {
    override fun logApnCorrectionEvent(data: Map<String, String>) {
        trackNamedEvent(tracker, StringTable.get(33194), data)
    }
}
