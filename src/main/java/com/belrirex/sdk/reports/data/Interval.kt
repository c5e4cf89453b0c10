package com.belrirex.sdk.reports.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents an interval in the reporting model.
 *
 * @property label the label description for the interval
 * @property previous the amount for the interval recorded for the previous time period
 * @property current the amount for the interval recorded during the current time period
 */
data class Interval(
        val label: String,
        val previous: Double,
        val current: Double
) : Parcelable {

    /**
     * Writes label, previous and current in this order. Day, Week and Month nest intervals back to
     * back, so each one must read back exactly these three values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeDouble(previous)
        parcel.writeDouble(current)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Interval> {
        override fun createFromParcel(parcel: Parcel): Interval {
            // Kotlin evaluates arguments left to right, so the first readDouble is previous and
            // the second is current. The !! throws if the label reads back null.
            return Interval(parcel.readString()!!, parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Interval?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interval> = Creator()
    }
}
