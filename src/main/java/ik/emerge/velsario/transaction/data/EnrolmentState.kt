/*
 * Defines a closed set of enrolment states: idle, an enabled flag, a heading-and-body message, or
 * an error with a typed cause and action text.
 */
package ik.emerge.velsario.transaction.data

import ik.emerge.velsario.mvi.IState

/**
 * Every enrolment state is IState, so each subclass inherits that contract.
 */
sealed class EnrolmentState : IState {
    object IdleState : EnrolmentState()

    data class ToggleState(
        val enabled: Boolean
    ) : EnrolmentState()

    /**
     * dismissable defaults to false, so a message is not dismissable unless the caller sets it.
     */
    data class MessageState(
        val heading: String,
        val body: String,
        val dismissable: Boolean = false
    ) : EnrolmentState()

    /**
     * errorType falls back to Undefined when no cause is given, while title, message and
     * actionText must always be supplied.
     */
    data class ErrorState(
        val errorType: DeviceErrorType = DeviceErrorType.Undefined,
        val title: String,
        val message: String,
        val actionText: String
    ) : EnrolmentState()

    enum class DeviceErrorType {
        Undefined,
        DeveloperOptionsEnabled,
        DeviceRooted,
        InternetIssue
    }
}
