/*
 * Sets the MasterPassRepositoryImpl pay request state to the pending state it builds.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

private suspend fun MasterPassRepositoryImpl.sendPayRequestThreeThree() {
    updatePayRequestState {
        pendingPayRequestState()
    }
}
