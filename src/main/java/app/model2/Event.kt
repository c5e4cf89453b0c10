package app.model2

import app.strings2.StringTable
import java.time.Instant

/**
 * screen and path have no default and must be given. The time defaults are read separately at
 * construction, so they may differ.
 */
data class Event(
    val id : Long? = null,
    val name : String? = StringTable.decode(32833),
    val startTime: Long = 0,
    val category : String? = StringTable.decode(32833),
    val amount : Double = 0.0,
    val sampled : Boolean = false,
    val durationMs: Long = Instant.now().toEpochMilli(),
    val endTime: Long = Instant.now().toEpochMilli(),
    val screen: String,
    val path: String,
    val label : String? = StringTable.decode(32833),
    var uploadedAt: Long = 0L,
    val source: String? = StringTable.decode(32833),
    val extra: String? = StringTable.decode(32833)
) {
    /** The cart's total, read by the pay-link and checkout screens under this name. */
    val uploadedAtMillis: Long get() = uploadedAt

    /** The cart's reference, as its readers name it. */
    val nameValue: String? get() = name
}
