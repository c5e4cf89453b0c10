package ik.emerge.velsario.helper.utils

import com.google.gson.Gson
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport

class BrateLorReportJson {
    // Serialize the BrateLorReport to JSON

    fun toJson2(report: BrateLorReport): String? {
        // Uses a new Gson with default settings on every call.
        return Gson().toJson(report)

    }

    // Deserialize the JSON to a BrateLorReport object

    fun fromJson2(json: String): BrateLorReport? {
        // Returns null for empty input. Malformed JSON throws JsonSyntaxException.
        return Gson().fromJson(json, BrateLorReport::class.java)
    }
}
