/*
 * Sealed result type whose only case is the singleton Empty.
 */
package app.state8

sealed class Result {
    object Empty : Result()
}
