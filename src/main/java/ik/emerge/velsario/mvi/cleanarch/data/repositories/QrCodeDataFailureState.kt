package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import strings.StringLookup

internal class QrCodeDataFailureState {
    /**
     * Ignores the current state and always returns OnError, so any earlier state is replaced.
     */
    suspend operator fun invoke(state: MasterPassState) = MasterPassState.OnError(
        StringLookup.lookup(43944)
    )
}
