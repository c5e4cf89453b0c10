/*
 * Six singleton states that carry no data, so a when over Destination can be exhaustive.
 */
package app.state2

/**
 * Represents destination states.
 */
sealed class Destination {
    object Idle : Destination()
    object Loading : Destination()
    object Success : Destination()
    object Error : Destination()
    object Empty : Destination()
    object Retry : Destination()
}
