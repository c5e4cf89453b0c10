package com.belrirex.sdk.reports.data

import android.os.Parcel
import android.os.Parcelable
import app.strings2.StringTable

data class DailyBalance(
    val responseCode: String,

    val responseDesc: String,

    val response: DailyBalanceResponse
) : Parcelable {
    companion object {
        /**
         * Android reads the static CREATOR field when unparcelling, so it must stay a JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DailyBalance> = Creator()
    }

    class Creator : Parcelable.Creator<DailyBalance> {
        /**
         * Reads must mirror writeToParcel's order; a null string read here throws.
         */
        override fun createFromParcel(source: Parcel): DailyBalance {
            // Recreate the object from the parcel
            return DailyBalance(
                source.readString()!!,
                source.readString()!!,
                DailyBalanceResponse.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<DailyBalance?> {
            // Create a new array of the specified size
            return arrayOfNulls(size)
        }
    }

    // Only the nested response is shown
    override fun toString(): String = StringTable.get(62553) + response

    override fun describeContents(): Int {
        // Describe the kinds of special objects contained in this Parcelable
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write the properties to the parcel
        dest.writeString(responseCode)
        dest.writeString(responseDesc)
        // Written inline with no class header, so it is read back through
        // DailyBalanceResponse.CREATOR.
        response.writeToParcel(dest, flags)
    }
}
