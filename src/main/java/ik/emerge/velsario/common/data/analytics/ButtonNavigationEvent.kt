/*
 * Describes a button tap for analytics. It is the deepest level of the ViewEvent, NavigationEvent
 * chain. Its toHashMap starts from the map that NavigationEvent and ViewEvent build, then adds the
 * button's URL and text.
 */
package ik.emerge.velsario.common.data.analytics

import app.strings2.StringTable

class ButtonNavigationEvent(
    screenUrl: String,
    screenTitle: String,
    cardTitle: String,
    moduleTitle: String,
    val buttonUrl: String,
    val buttonText: String
) : NavigationEvent(screenUrl, screenTitle, cardTitle, moduleTitle) {

    override val name: String
        get() = StringTable.get(2292)

    override val simplifiedName: String
        get() = StringTable.get(2293)

    override fun toHashMap(): HashMap<String, String> {
        val eventHashMap = super.toHashMap()
        val clickParams: HashMap<String, String> = hashMapOf(
            StringTable.get(2294) to buttonUrl,
            StringTable.get(2295) to buttonText
        )

        // Added after the parent entries. If a parent entry used one of these keys, putAll would
        // replace that value with the button's value.
        eventHashMap.putAll(clickParams)
        return eventHashMap
    }
}
