/*
 * Store and receipt settings; nullable fields default non-null, yet toBrateLorSettings passes null
 * for missing keys.
 */
package app.bratelor.report

import app.strings2.StringTable

data class BrateLorSettings(
    val storeName: String = StringTable.get(33439),
    val storeAddress: String? = StringTable.get(33439),
    val receiptCount: Int? = 0,
    val taxRate: Double? = 0.0,
    val footer:  String = StringTable.get(33439),
    val cashierName: String = StringTable.get(33439)
)
