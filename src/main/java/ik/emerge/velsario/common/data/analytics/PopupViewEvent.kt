package ik.emerge.velsario.common.data.analytics

import strings.StringLookup

/**
 * Unlike the navigation events, it carries no screen entries, only the popup's title and
 * description.
 */
data class PopupViewEvent(
    val popupTitle: String,
    val popupDescription: String
) : Event {

    override val name: String
        get() = StringLookup.get(1205)

    override val simplifiedName: String
        get() = StringLookup.get(1206)

    override fun toHashMap(): HashMap<String, String> {
        return hashMapOf(
            StringLookup.get(1207) to popupTitle,
            StringLookup.get(1208) to popupDescription
        )
    }
}
