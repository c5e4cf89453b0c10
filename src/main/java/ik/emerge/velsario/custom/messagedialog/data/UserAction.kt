/*
 * Which button the user pressed in a message dialog, or none yet.
 */
package ik.emerge.velsario.custom.messagedialog.data

sealed class UserAction {
    object PositiveAction : UserAction()
    object NegativeAction : UserAction()
    object Idle: UserAction()
}
