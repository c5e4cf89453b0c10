package com.belrirex.sdk.reports.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a day in the reporting model.
 *
 * @property previousCount the count recorded for the previous day
 * @property previousVolume the volume recorded for the previous day
 * @property intervals the day broken down into intervals
 */
data class Day(
        val previousCount: Int,
        val previousVolume: Double,
        val intervals: List<Interval>
) : Parcelable {

    /**
     * Field order must match Creator.createFromParcel, because the parcel holds only values in
     * sequence, not field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(previousCount)
        parcel.writeDouble(previousVolume)
        // Size first, then each interval written in place without a null marker
        parcel.writeInt(intervals.size)
        for (interval in intervals) {
            interval.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            val previousCount = parcel.readInt()
            val previousVolume = parcel.readDouble()
            val size = parcel.readInt()
            val intervals = ArrayList<Interval>(size)
            var i = 0
            // Reads exactly size intervals back, so an empty list writes 0 and reads back empty.
            // Each interval must consume just its own label and two doubles.
            while (i != size) {
                intervals.add(Interval.CREATOR.createFromParcel(parcel))
                i++
            }
            return Day(previousCount, previousVolume, intervals)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Day> = Creator()
    }

}
