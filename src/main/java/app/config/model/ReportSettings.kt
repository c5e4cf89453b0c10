package app.config.model

import app.strings2.StringDecoder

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
        return StringDecoder.decode(56236) + code + StringDecoder.decode(56237) + codes.contentToString() +
            StringDecoder.decode(56238) + priority + StringDecoder.decode(56239) + label +
            StringDecoder.decode(56240) + title + StringDecoder.decode(56241) + url +
            StringDecoder.decode(56242) + enabled + StringDecoder.decode(56243)
    }
}
