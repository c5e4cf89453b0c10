/*
 * Screen analytics event with a fixed name and value. Its properties carry the type, label, screen
 * value and the extras map rendered by toString, so mapOf("a" to "b") becomes "{a=b}".
 */
package app.analytics4

import app.strings2.StringTable

data class ScreenEvent(
    val eventType: String,
    val label: String,
    val screenValue: String,
    val extras: Map<String, String> = emptyMap()
) : NamedStringMap {
    override fun getValue(): String =
        StringTable.a(30382)

    override fun getName(): String =
        StringTable.a(30391)

    override fun getProperties(): HashMap<String, String> = hashMapOf(
        StringTable.a(30383) to eventType,
        StringTable.a(30384) to label,
        StringTable.a(30385) to screenValue,
        StringTable.a(30386) to extras.toString()
    )
}
