package app.models

import app.strings2.StringTable

/**
 * With every field defaulted, TimeSpan() is valid. duration is stored, not derived from startTime
 * and endTime.
 */
data class TimeSpan(
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val label: String = StringTable.get(25370),
    val duration: Long = 0L,
    val level: Int = 0
) {
    /** The calculator's cart id, amount keyed in, cart total and item count, as its screens read them. */
    val startValue: Long get() = startTime
    val endValue: Long get() = endTime
    val durationValue: Long get() = duration
    val levelValue: Int get() = level
}
