/*
 * Sealed hierarchy with exactly two singleton cases, so an exhaustive when-expression needs only
 * two branches.
 */
package app.tutorial

sealed class TutorialEvent {
    object Started : TutorialEvent()
    object Finished : TutorialEvent()
}
