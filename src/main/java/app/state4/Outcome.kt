/*
 * A closed set of two singleton outcomes, Empty and Present, so a when over them can be
 * exhaustive.
 */
package app.state4

sealed class Outcome {
    object Empty : Outcome()
    object Present : Outcome()
}
