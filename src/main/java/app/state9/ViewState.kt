/*
 * Sealed view state; Empty is a stateless singleton, so every use shares one instance.
 */
package app.state9

sealed class ViewState() {

    object Empty : ViewState()
}
