/*
 * Holds one stored report batch with its sync and print flags; entityId defaults to 0 when unset.
 */
package app.bratelor.report

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport

data class BrateLorEntity(

    val entityId: Int = 0,

    val batchId: String,
    var count: Int,
    var startedAt: Long,
    var cashier: String,
    var notes: String,
    var synced: Boolean = false,
    var printed: Boolean = false,
    val deviceId: String,
    var report: BrateLorReport
)
