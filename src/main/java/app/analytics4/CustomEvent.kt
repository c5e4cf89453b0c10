package app.analytics4

import app.strings2.StringTable

/**
 * Identified event with a source, a medium and additional params.
 *
 * @param category The category of the event
 * @param action The action that was performed
 * @param identifier The identifier of the event
 * @param reference The reference of the event
 * @param source The origin source of the event
 * @param medium The medium of the interaction
 * @param params The additional params
 *
 */

class CustomEvent(
    category: String,
    action: String,
    identifier: String,
    reference: String,
    val source: String,
    val medium: String,
    private val params: Map<String, String> = emptyMap(),
): IdentifiedEvent(category, action, identifier, reference) {
    override fun getValue(): String =
        StringTable.a(30115)

    override fun getName(): String =
        StringTable.a(30119)

    /**
     * Puts source, medium and params after the identifier and base entries, so an equal key would
     * overwrite them. Params go in their toString form, e.g. emptyMap gives "{}".
     */
    override fun getProperties(): HashMap<String, String> = super.getProperties().apply {
        putAll(
            mapOf(
                StringTable.a(30116) to source,
                StringTable.a(30117) to medium,
                StringTable.a(30118) to params.toString()
            )
        )
    }
}
