/*
 * Describes a popup being shown. It is a standalone Event whose map holds only the popup's title
 * and description.
 */
package ik.emerge.velsario.common.data.analytics

import app.strings2.StringTable

/**
 * As a data class, two popups with the same title and description are equal.
 */
data class PopupViewEvent(
    val popupTitle: String,
    val popupDescription: String
) : Event {

    override val name: String
        get() = StringTable.get(1205)

    override val simplifiedName: String
        get() = StringTable.get(1206)

    override fun toHashMap(): HashMap<String, String> {
        return hashMapOf(
            StringTable.get(1207) to popupTitle,
            StringTable.get(1208) to popupDescription
        )
    }
}
