package com.velsario.iksdk.core.printing.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON "text" array to this optional list.
 */
data class PrintItemResponse(@SerializedName("text") val text: List<String>?)
