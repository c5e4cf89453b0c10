package com.velsario.iksdk.core.io.printservice.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads fields by their SerializedName keys, so noOfTransactions comes from
 * numberOfTransactions and brateLorReport from print.
 */
class BrateLorReport(
    @SerializedName("lastTransactionId")
    val lastTransactionId: String? = null,

    @SerializedName("numberOfTransactions")
    var noOfTransactions: Int? = null,

    @SerializedName("transactionTotal")
    var transactionTotal: Double? = null,

    @SerializedName("fromDate")
    var fromDate: String? = null,

    @SerializedName("toDate")
    var toDate: String? = null,

    @SerializedName("print")
    val brateLorReport: List<PrintLine>
)
