package ik.emerge.velsario.mvi.cleanarch.utils

import com.google.gson.Gson
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport

/**
 * Round-trips a BrateLorReport through a Gson JSON string.
 */
class TypeConverter {

    fun reportToString(value: BrateLorReport): String {
        return Gson().toJson(value)
    }

    /**
     * Field names in the stored JSON must match BrateLorReport.
     */
    fun stringToReport(value: String): BrateLorReport {
        return Gson().fromJson(value, BrateLorReport::class.java)
    }
}
