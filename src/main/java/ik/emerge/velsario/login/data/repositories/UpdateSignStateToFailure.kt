/*
 * Sets the repository's sign state to the strong-password failure event through its update
 * callback.
 */
package ik.emerge.velsario.login.data.repositories

internal suspend fun updateSignStateToFailure(repository: LoginRepositoryImpl) {
    repository.updateSignState {
        strongPasswordFailureEvent(it)
    }
}
