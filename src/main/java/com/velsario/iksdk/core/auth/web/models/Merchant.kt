/*
 * Gson model of one merchant entry, holding an id and trading name.
 */
package com.velsario.iksdk.core.auth.web.models

import com.google.gson.annotations.SerializedName

data class Merchant (
    @SerializedName("id")
    var id: String,
    @SerializedName("tradingName")
    var tradingName: String
)
