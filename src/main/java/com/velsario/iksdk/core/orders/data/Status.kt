/*
 * Carries a single status string read from the "status" key; toString wraps it in two StringTable
 * labels.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

import app.strings2.StringTable

data class Status(
    @SerializedName("status")
    val status: String
) {
    override fun toString(): String {
        return buildString {
            append(StringTable.get(12039)).append(status).append(StringTable.get(12040))
        }
    }
}
