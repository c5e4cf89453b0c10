/*
 * Identified event that carries one extra key/data pair.
 */
package app.analytics4

import app.strings2.StringTable

class ValueEvent(
    category: String,
    action: String,
    identifier: String,
    reference: String,
    val valueKey: String,
    val valueData: String
) : IdentifiedEvent(category, action, identifier, reference) {
    override fun getValue(): String =
        StringTable.a(30246)

    override fun getName(): String =
        StringTable.a(30249)

    /**
     * Starts from the identifier and base fields, then adds the two value entries; putAll replaces
     * any parent entry stored under the same key.
     */
    override fun getProperties(): HashMap<String, String> = super.getProperties().apply {
        putAll(
            mapOf(
                StringTable.a(30247) to valueKey,
                StringTable.a(30248) to valueData
            )
        )
    }

}
