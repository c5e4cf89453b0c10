/*
 * Maps any incoming state to an error state with a looked-up message; it ignores its argument and
 * never calls a repository.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import app.strings2.StringTable

internal class QrCodeDataFailureState {
    suspend operator fun invoke(state: MasterPassState) = MasterPassState.OnError(
        StringTable.lookup(43944)
    )
}
