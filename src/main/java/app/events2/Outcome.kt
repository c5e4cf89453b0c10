/*
 * Sealed outcome type whose only case is the singleton Empty.
 */
package app.events2

sealed class Outcome {
    object Empty : Outcome()
}
