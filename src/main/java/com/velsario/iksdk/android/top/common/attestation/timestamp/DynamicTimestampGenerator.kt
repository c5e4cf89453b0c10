/*
 * Supplies the current local time as a formatted string, choosing a formatting path by Android API
 * level. API 26 (O) and above use DateTimeFormatter on ZonedDateTime.now(). Older devices use
 * SimpleDateFormat and append a UTC offset built by hand. Patterns and sign strings are read from
 * StringTable, which the companion loads when the class initialises, before any lookup.
 */
package com.velsario.iksdk.android.top.common.attestation.timestamp

import android.annotation.SuppressLint
import android.os.Build
import app.strings2.StringTable
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DynamicTimestampGenerator : TimestampGenerator {

    companion object {
        @JvmField
        val FULL_PATTERN: String? = null

        @JvmField
        val SHORTENED_PATTERN: String? = null

        init {
            StringTable.load(DynamicTimestampGenerator::class.java, 903)
        }
    }

    /**
     * The getter runs on every read, so each access produces a fresh time.
     */
    private val timeStamp: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.generateTimestampUsingDateTimeFormatter()
        } else {
            this.generateTimestampUsingSimpleDateFormat()
        }

    override val currentTimestamp: String
        get() = this.timeStamp

    fun generateTimestampUsingDateTimeFormatter(timeZoneId: ZoneId = ZoneId.systemDefault()) =
        DateTimeFormatter.ofPattern(StringTable.get(24043)).withZone(timeZoneId).format(ZonedDateTime.now())

    @SuppressLint("SimpleDateFormat")
    fun generateTimestampUsingSimpleDateFormat(timeZone: TimeZone = TimeZone.getDefault()) =
        SimpleDateFormat(StringTable.get(24046), Locale.ENGLISH).let { simpleDateFormat ->
            simpleDateFormat.timeZone = timeZone
            val date = Date()
            val formattedDate = simpleDateFormat.format(date)
            // This offset is taken at this instant, so it includes daylight saving.
            val totalOffsetMilliseconds: Int = timeZone.getOffset(date.time)
            // For example, with -19800000 ms, integer division truncates to -5 and abs gives 5;
            // minutes are -330 % 60 = -30, so abs gives 30.
            val totalOffsetHours: Int = Math.abs(totalOffsetMilliseconds / (60 * 60 * 1000))
            val totalOffsetMinutes: Int = Math.abs((totalOffsetMilliseconds / (60 * 1000)) % 60)
            // The sign comes from the raw offset because hours and minutes are absolute values; a
            // zero offset takes the first string.
            formattedDate +
                    (if (totalOffsetMilliseconds >= 0) StringTable.get(24049) else StringTable.get(24050)) +
                    String.format(
                Locale.ENGLISH,
                StringTable.get(24047),
                totalOffsetHours,
                totalOffsetMinutes
            )
        }
}
