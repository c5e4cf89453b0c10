/*
 * Maps any incoming state to the loading state and ignores its argument.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState

internal class QrCodeLoadingStateUpdate {
    suspend operator fun invoke(state: MasterPassState) = MasterPassState.OnLoading
}
