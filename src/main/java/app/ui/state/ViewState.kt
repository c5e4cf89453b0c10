/*
 * View states hold a single case, Idle, which carries no data.
 */
package app.ui.state

sealed class ViewState {
    object Idle : ViewState()
}
