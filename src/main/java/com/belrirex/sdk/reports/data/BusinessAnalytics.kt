package com.belrirex.sdk.reports.data

import android.os.Parcel
import android.os.Parcelable
import app.strings2.StringTable

data class BusinessAnalytics(
    val responseCode: String,

    val responseDesc: String,

    val response: Response
) : Parcelable {
    companion object {
        /**
         * Android reads the static CREATOR field when unparcelling, so it must stay a JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessAnalytics> = Creator()
    }

    class Creator : Parcelable.Creator<BusinessAnalytics> {
        /**
         * Reads follow writeToParcel's order exactly; a null string read here throws.
         */
        override fun createFromParcel(source: Parcel): BusinessAnalytics {
            // Recreate the object from the parcel
            return BusinessAnalytics(
                source.readString()!!,
                source.readString()!!,
                Response.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<BusinessAnalytics?> {
            // Create a new array of the specified size
            return arrayOfNulls(size)
        }
    }

    // Only the nested response is shown
    override fun toString(): String = StringTable.get(36886) + response

    override fun describeContents(): Int {
        // Describe the kinds of special objects contained in this Parcelable
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write the properties to the parcel
        dest.writeString(responseCode)
        dest.writeString(responseDesc)
        // Written inline with no class header, so it is read back through Response.CREATOR.
        response.writeToParcel(dest, flags)
    }
}
