/*
 * Lists the fixed requests a content card screen can send, each a stateless singleton of one
 * IIntent type.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.contentcard

import ik.emerge.velsario.mvi.IIntent

sealed class ContentCardIntent : IIntent {
    object GetContentCardList : ContentCardIntent()
    object LaunchContentCardList : ContentCardIntent()
}
