/*
 * Single key/value analytics event whose properties map holds just the key and the mapped value
 * under two fixed string-table keys.
 */
package app.analytics4

import app.strings2.StringTable

data class KeyValueEvent(
    val key: String,
    val mappedValue: String
) : NamedStringMap {
    override fun getValue(): String =
        StringTable.a(30329)

    override fun getName(): String =
        StringTable.a(30334)

    override fun getProperties(): HashMap<String, String> = hashMapOf(
        StringTable.a(30330) to key,
        StringTable.a(30331) to mappedValue
    )
}
