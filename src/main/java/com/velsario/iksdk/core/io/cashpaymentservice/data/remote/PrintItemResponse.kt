/*
 * Gson model of one print item, holding the lines of its "text" array.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

import com.google.gson.annotations.SerializedName

data class PrintItemResponse(
    @SerializedName("text") val text: List<String>?
)
