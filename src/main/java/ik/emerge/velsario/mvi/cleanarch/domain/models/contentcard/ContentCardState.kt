package ik.emerge.velsario.mvi.cleanarch.domain.models.contentcard

import com.braze.events.ContentCardsUpdatedEvent

import strings.StringLookup

data class ContentCardState(
    val contentCardsUpdatedEvent: ContentCardsUpdatedEvent? = null
) {
    /**
     * Overridden so the text prefix comes from StringLookup; prints "null" while no update event
     * has arrived.
     */
    override fun toString(): String {
        return StringLookup.lookup(1848) + contentCardsUpdatedEvent + ")"
    }
}
