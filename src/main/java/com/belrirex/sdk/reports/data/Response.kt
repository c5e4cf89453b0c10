package com.belrirex.sdk.reports.data

import android.os.Parcel
import android.os.Parcelable
import app.strings2.StringTable

/**
 * Represents a response received from the backend.
 *
 * @property responseCode the response code of the response.
 * @property responseDesc the response description of the response.
 * @property day the Day graph of the response
 * @property week the Week graph of the response
 * @property month the Month graph of the response
 */
data class Response(
        val responseCode: String,
        val responseDesc: String,
        val day: Day,
        val week: Week,
        val month: Month
) : Parcelable {

    override fun toString(): String {
        // The output includes day, week and month, but not responseCode or responseDesc.
        return StringBuilder(StringTable.a(27951)).append(day).append(StringTable.a(27952)).append(week).append(StringTable.a(27953))
                .append(month).append(StringTable.a(27954)).toString()
    }

    /**
     * The two strings come first, then day, week and month nested in place with no length or null
     * marker. Each part must read back exactly what it wrote, or every later part is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseDesc)
        day.writeToParcel(parcel, flags)
        week.writeToParcel(parcel, flags)
        month.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // Arguments evaluate left to right, which matches the write order. The !! throws if
            // either string reads back null.
            return Response(parcel.readString()!!, parcel.readString()!!, Day.CREATOR.createFromParcel(parcel),
                    Week.CREATOR.createFromParcel(parcel), Month.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Response> = Creator()
    }

}
