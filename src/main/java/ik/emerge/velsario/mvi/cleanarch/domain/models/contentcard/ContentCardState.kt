/*
 * Holds the latest content card update event, or null before one is set, and prints it as text.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.contentcard

import com.braze.events.ContentCardsUpdatedEvent

import app.strings2.StringTable

data class ContentCardState(
    val contentCardsUpdatedEvent: ContentCardsUpdatedEvent? = null
) {
    override fun toString(): String {
        // A null event prints as the word null between the looked-up prefix and the closing
        // parenthesis.
        return StringTable.lookup(1848) + contentCardsUpdatedEvent + ")"
    }
}
