package ik.emerge.velsario.common.data.analytics

import strings.StringLookup

/**
 * Open base whose map subclasses extend; they read super.toHashMap() and then add their own
 * entries.
 */
open class ViewEvent(
    val screenUrl: String,
    val screenTitle: String
) : Event {

    override val name: String
        get() = StringLookup.get(33136)

    override val simplifiedName: String
        get() = StringLookup.get(33137)

    override fun toHashMap(): HashMap<String, String> {
        return hashMapOf(
            StringLookup.get(33138) to screenUrl,
            StringLookup.get(33139) to screenTitle
        )
    }
}
