package com.belrirex.sdk.reports.data

import android.os.Parcel
import android.os.Parcelable
import app.strings2.StringTable

data class DailyBalanceResponse(
    val responseCode: String,

    val responseDesc: String,

    val total: String
) : Parcelable {
    companion object {
        /**
         * Android reads the static CREATOR field when unparcelling, so it must stay a JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DailyBalanceResponse> = Creator()
    }

    class Creator : Parcelable.Creator<DailyBalanceResponse> {
        /**
         * The three strings are read back in write order; a null one throws here.
         */
        override fun createFromParcel(source: Parcel): DailyBalanceResponse {
            // Recreate the object from the parcel
            return DailyBalanceResponse(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DailyBalanceResponse?> {
            // Create a new array of the specified size
            return arrayOfNulls(size)
        }
    }

    // Only the total is shown
    override fun toString(): String = StringTable.get(38885) + total + StringTable.get(38886)

    override fun describeContents(): Int {
        // Describe the kinds of special objects contained in this Parcelable
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write the properties to the parcel
        dest.writeString(responseCode)
        dest.writeString(responseDesc)
        // A new field must be read at the same position in createFromParcel.
        dest.writeString(total)
    }
}
