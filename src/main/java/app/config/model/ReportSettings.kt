/*
 * Carries one report entry with a code list, priority, label, title, URL and an enabled flag that
 * defaults to false.
 */
package app.config.model

import app.strings2.StringTable

/**
 * The generated equals and hashCode compare codesArray by reference, because Kotlin arrays have no
 * structural equality.
 */
@Suppress("unused")
data class ReportSettings(
    val code: Int,
    val codesArray: Array<Int>,
    val priorityValue: Int,
    val labelText: String,
    val titleText: String,
    val url: String,
    val isEnabledFlag: Boolean = false
) {

    /**
     * contentToString prints the array's elements instead of its identity.
     */
    override fun toString(): String{
        return StringTable.decode(56236) + code + StringTable.decode(56237) + codesArray.contentToString() +
            StringTable.decode(56238) + priorityValue + StringTable.decode(56239) + labelText +
            StringTable.decode(56240) + titleText + StringTable.decode(56241) + url +
            StringTable.decode(56242) + isEnabledFlag + StringTable.decode(56243)
    }
}
