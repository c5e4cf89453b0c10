/*
 * Handles the Graph response to an instrument batch upload. When g() is null and the JSON body
 * from k() has the looked-up boolean field set to true, it calls a() on every instrument in the
 * batch.
 */
package app.monitoring

import app.fensatix.FensaTix
import app.graph.GraphCall
import app.strings2.StringTable
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

/**
 * Mode 0 runs under the FensaTix guard for ReportUploader. Other modes swallow only
 * JSONException and let any other throwable propagate.
 */
class InstrumentBatchCallback(
    val instruments: List<InstrumentData>,
    val mode: Int
) : GraphCall.GraphCallback {
    override fun onCompleted(graphResp: GraphResponse) {
        val fieldName = StringTable.get(1997)
        when (mode) {
            0 -> {
                if (FensaTix.isReported(ReportUploader::class.java)) return
                try {
                    if (graphResp.g() != null) return
                    val obj = graphResp.k()
                    // getBoolean throws JSONException when the field is missing or cannot be read
                    // as a boolean; that exception is caught below, and the instruments are left
                    // untouched.
                    if (obj?.getBoolean(fieldName) == true) {
                        for (item in instruments) {
                            item.a()
                        }
                    }
                } catch (e: JSONException) { } catch (e: Throwable) {
                    FensaTix.report(e, ReportUploader::class.java)
                }
            }
            else -> {
                try {
                    if (graphResp.g() != null) return
                    val obj = graphResp.k()
                    if (obj?.getBoolean(fieldName) == true) {
                        for (item in instruments) {
                            item.a()
                        }
                    }
                } catch (e: JSONException) { }
            }
        }
    }
}
