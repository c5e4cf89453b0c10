/*
 * Sets the repository's sign state to the success event, whatever it was before.
 */
package ik.emerge.velsario.login.data.repositories

internal suspend fun updateSignStateToSuccess(repository: LoginRepositoryImpl) {
    repository.updateSignState {
        strongPasswordSuccessEvent(it)
    }
}
