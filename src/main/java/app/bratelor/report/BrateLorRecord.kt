/*
 * Mirrors BrateLorEntity under renamed fields without entityId; the mapper converts between them.
 */
package app.bratelor.report

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport

data class BrateLorRecord(
    val reportId: String,
    var sequence: Int,
    var timestamp: Long,
    var cashier: String,
    var notes: String,
    var synced: Boolean = false,
    var printed: Boolean = false,
    val deviceId: String,
    var report: BrateLorReport
)
