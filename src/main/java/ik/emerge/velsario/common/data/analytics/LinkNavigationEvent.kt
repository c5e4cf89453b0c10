/*
 * Describes a tap on a link for analytics. It extends NavigationEvent and gets its own name and
 * simplifiedName. Its toHashMap takes the parent's screen, card and module entries and adds the
 * link's URL and text.
 */
package ik.emerge.velsario.common.data.analytics

import app.strings2.StringTable

class LinkNavigationEvent(
    screenUrl: String,
    screenTitle: String,
    cardTitle: String,
    moduleTitle: String,
    val linkUrl: String,
    val linkText: String
) : NavigationEvent(screenUrl, screenTitle, cardTitle, moduleTitle) {

    override val name: String
        get() = StringTable.get(10964)

    override val simplifiedName: String
        get() = StringTable.get(10965)

    override fun toHashMap(): HashMap<String, String> {
        val eventHashMap = super.toHashMap()
        val linkParams: HashMap<String, String> = hashMapOf(
            StringTable.get(10966) to linkUrl,
            StringTable.get(10967) to linkText
        )

        // Runs after super, so any key shared with a parent entry ends up holding the link's
        // value.
        eventHashMap.putAll(linkParams)
        return eventHashMap
    }
}
