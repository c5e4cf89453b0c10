/*
 * Abstract middle step between ViewEvent and the link and button events. It keeps ViewEvent's
 * names unless a subclass overrides them, and adds the card and module titles to the map.
 */
package ik.emerge.velsario.common.data.analytics

import app.strings2.StringTable

abstract class NavigationEvent(
    screenUrl: String,
    screenTitle: String,
    val cardTitle: String,
    val moduleTitle: String
) : ViewEvent(screenUrl, screenTitle) {

    override fun toHashMap(): HashMap<String, String> {
        // Starting from the parent's map keeps the screen entries. A subclass calling super then
        // gets screen, card and module entries together.
        val eventHashMap = super.toHashMap()
        val clickParams: HashMap<String, String> = hashMapOf(
            StringTable.get(22291) to cardTitle,
            StringTable.get(22292) to moduleTitle
        )

        eventHashMap.putAll(clickParams)
        return eventHashMap
    }
}
