/*
 * Loads a receipt layout as a list of PrintLine from a JSON resource file. The file name comes
 * from StringTable, Gson parses the text into ReceiptWrapper, and its "print" array is returned.
 */
package com.velsario.iksdk.mirivo.device.printer

import app.strings2.StringTable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.io.printservice.models.PrintLine
import com.velsario.iksdk.mirivo.helpers.FileReaderHelper

object ReceiptPrintingRepository {
    init {
        StringTable.register(ReceiptPrintingRepository::class.java, 1760)
    }

    private val RECEIPT_FILE: String? = null

    @JvmStatic
    fun loadReceiptFromFile(): List<PrintLine> {
        try {
            // Reading or parsing failures are caught here, so callers get an empty list instead of
            // an exception.
            val jsonString = FileReaderHelper.readJsonFileFromResources(StringTable.get(72846))
            return readReceiptFromJsonString(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyList() // Handle error case by returning an empty list
    }

    /**
     * The json string is converted to the list of PrintLine held under "print".
     */
    internal fun readReceiptFromJsonString(jsonString: String): List<PrintLine> {
        // A fresh Gson per call keeps no shared parser state.
        val gson = Gson()
        val receiptWrapper =
            gson.fromJson(jsonString, ReceiptWrapper::class.java)
        // The list comes straight from the parsed "print" field.
        return receiptWrapper.print
    }

    // Data classes to represent the structure of the JSON
    data class ReceiptWrapper(
        @SerializedName("print")
        val print: List<PrintLine>
    )
}
