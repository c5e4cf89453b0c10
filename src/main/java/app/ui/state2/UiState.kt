/*
 * Sealed UI state; Empty is a singleton object, so every use shares one instance.
 */
package app.ui.state2

sealed class UiState() {

    object Empty : UiState()
}
