/*
 * Adds the identifier and reference to the base event's properties. Extras is not passed, so the
 * parent uses its empty default map.
 */
package app.analytics4

import app.strings2.StringTable

abstract class IdentifiedEvent(
    category: String,
    action: String,
    val identifier: String,
    val reference: String,
): BaseEvent(category, action) {

    override fun getProperties(): HashMap<String, String> = super.getProperties().apply {
        putAll(
            mapOf(
                StringTable.a(30189) to identifier,
                StringTable.a(30190) to reference
            )
        )
    }
}
