/*
 * Sets the repository's sign-in state to an error carrying the given failure message.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

/**
 * process password failure
 */
internal suspend fun LoginRepositoryImpl.startChangeToStrongPasswordOnPasswordFailure(
    error: String
) {
    updateSignState(
        startChangeToStrongPasswordFailureState(error)
    )
}
