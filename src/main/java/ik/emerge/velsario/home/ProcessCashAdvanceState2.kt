package ik.emerge.velsario.home

/**
 * Only hasNewOffer changes; copy keeps every other field of the current state.
 */
suspend fun processCashAdvanceState2(repository: HomeRepositoryImpl) {
    repository.updateCashAdvanceState { currentState ->
        currentState.copy(hasNewOffer = true)
    }
}
