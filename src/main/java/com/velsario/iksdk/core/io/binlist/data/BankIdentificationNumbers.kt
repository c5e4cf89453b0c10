/*
 * Holds a deserialized bin list made of a version string, the account-name table and the raw
 * binAccounts JSON, which getMapBinAccounts turns into a map from each account key to its list of
 * string entries.
 */
package com.velsario.iksdk.core.io.binlist.data

import app.strings2.StringTable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BankIdentificationNumbers(

    @SerializedName("version")
    val version: String,

    @SerializedName("accountNames")
    val accountNames: AccountNames,

    @SerializedName("binAccounts")
    private val binAccounts: JsonObject
){

    /**
     * Builds a fresh map on each call, so edits to the result never reach binAccounts; for
     * example, key "10" whose array holds "400000" and "510000" maps to that two-item list.
     */
    fun getMapBinAccounts(): MutableMap<String, MutableList<String>> {
        val gson = Gson()
        val tempMap = mutableMapOf<String, MutableList<String>>()
        // A value that is not an object, or that lacks the array under StringTable entry 31942,
        // makes the cast throw instead of skipping the key.
        binAccounts.keySet()?.forEachIndexed { index, s ->
            val jsonArray = (binAccounts[s] as JsonObject)[StringTable.get(31942)] as JsonArray
            val binList = mutableListOf<String>()
            jsonArray.forEach {
                val itemValue : String = gson.fromJson(it, String::class.java)
                binList.add(itemValue)
            }
            tempMap[s] = binList
        }
        return tempMap
    }
}
