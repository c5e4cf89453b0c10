/*
 * Start and end phase markers, neither carrying any data.
 */
package app.navigation2

sealed class Phase {

    object StartPhase: Phase()

    object EndPhase: Phase()
}
