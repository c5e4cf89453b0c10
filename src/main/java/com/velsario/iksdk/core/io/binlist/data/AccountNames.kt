/*
 * Gson-mapped holder for seven account names, each bound to a two-digit JSON key from "10" to
 * "00"; every constructor parameter defaults to the same StringTable entry, 75902, when no value
 * is given.
 */
package com.velsario.iksdk.core.io.binlist.data

import app.strings2.StringTable
import com.google.gson.annotations.SerializedName

data class AccountNames(

    @SerializedName("10")
    val ten: String = StringTable.get(75902),

    @SerializedName("20")
    val twenty: String = StringTable.get(75902),

    @SerializedName("30")
    val thirty: String = StringTable.get(75902),

    @SerializedName("90")
    val ninety: String = StringTable.get(75902),

    @SerializedName("91")
    val ninetyOne: String = StringTable.get(75902),

    @SerializedName("92")
    val ninetyTwo: String = StringTable.get(75902),

    @SerializedName("00")
    val zeroZero: String = StringTable.get(75902)
)
