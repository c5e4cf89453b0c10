/*
 * Sets the repository's sign state to a failure event carrying the supplied message.
 */
package ik.emerge.velsario.login.data.repositories

internal suspend fun updateSignStateToPasswordFailure(
    repository: LoginRepositoryImpl,
    message: String
) {
    repository.updateSignState {
        passwordFailureEvent(message, it)
    }
}
