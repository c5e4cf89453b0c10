/*
 * Base of the navigation event chain. Its map holds the screen URL and title, and NavigationEvent
 * and its subclasses add their entries to that map.
 */
package ik.emerge.velsario.common.data.analytics

import app.strings2.StringTable

open class ViewEvent(
    val screenUrl: String,
    val screenTitle: String
) : Event {

    /**
     * Looked up in StringTable on each access rather than stored.
     */
    override val name: String
        get() = StringTable.get(33136)

    override val simplifiedName: String
        get() = StringTable.get(33137)

    /**
     * hashMapOf returns a new mutable map on each call, so subclasses can add entries with putAll.
     */
    override fun toHashMap(): HashMap<String, String> {
        return hashMapOf(
            StringTable.get(33138) to screenUrl,
            StringTable.get(33139) to screenTitle
        )
    }
}
