/*
 * Base analytics event whose properties map holds the category, the action and the extras map
 * flattened by toString. A null extras becomes the text "null".
 */
package app.analytics4

import app.strings2.StringTable

open class BaseEvent(
    val category: String,
    val action: String,
    private val extras: Map<String, String>? = emptyMap()
): NamedStringMap {

    override fun getValue(): String =
        StringTable.a(30447)

    override fun getName(): String =
        StringTable.a(30451)

    override fun getProperties(): HashMap<String, String> = hashMapOf(
        StringTable.a(30448) to category,
        StringTable.a(30449) to action,
        StringTable.a(30450) to extras.toString()
    )
}
