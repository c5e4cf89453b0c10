package app.config.model

import app.strings2.StringTable

@Suppress("unused")
data class ReportSettings(
    val code: Int,
    val codes: Array<Int>,
    val priority: Int,
    val label: String,
    val title: String,
    val url: String,
    val enabled: Boolean = false
) {

    /**
     * Uses contentToString for codes so the output lists the array's elements rather than the
     * array's identity.
     */
    override fun toString(): String{
        return StringTable.decode(56236) + code + StringTable.decode(56237) + codes.contentToString() +
            StringTable.decode(56238) + priority + StringTable.decode(56239) + label +
            StringTable.decode(56240) + title + StringTable.decode(56241) + url +
            StringTable.decode(56242) + enabled + StringTable.decode(56243)
    }
}
