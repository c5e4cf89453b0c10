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
)
