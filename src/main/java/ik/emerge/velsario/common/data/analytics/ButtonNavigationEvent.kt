package ik.emerge.velsario.common.data.analytics

import strings.StringLookup

class ButtonNavigationEvent(
    screenUrl: String,
    screenTitle: String,
    cardTitle: String,
    moduleTitle: String,
    val buttonUrl: String,
    val buttonText: String
) : NavigationEvent(screenUrl, screenTitle, cardTitle, moduleTitle) {

    override val name: String
        get() = StringLookup.get(2292)

    override val simplifiedName: String
        get() = StringLookup.get(2293)

    /**
     * Result holds the screen and card entries from the parent chain plus the button URL and text.
     */
    override fun toHashMap(): HashMap<String, String> {
        val eventHashMap = super.toHashMap()
        val clickParams: HashMap<String, String> = hashMapOf(
            StringLookup.get(2294) to buttonUrl,
            StringLookup.get(2295) to buttonText
        )

        // Added after the inherited entries, so a key shared with ViewEvent or NavigationEvent is
        // overwritten by the button value.
        eventHashMap.putAll(clickParams)
        return eventHashMap
    }
}
