/*
 * Three-state load status used by DataState.
 */
package common

/**
 * The load state of a [DataState].
 */
enum class DataStatus {
    SUCCESS,
    ERROR,
    LOADING
}
