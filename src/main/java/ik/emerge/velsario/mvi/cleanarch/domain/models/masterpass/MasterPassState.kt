/*
 * States a MasterPass flow can report: idle, loading, an error, a QR bitmap with its code, a
 * decline, or success with a transaction id.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass

import android.graphics.Bitmap

import ik.emerge.velsario.mvi.IState

sealed class MasterPassState : IState {
    object OnIdle : MasterPassState()
    object OnLoading : MasterPassState()
    /**
     * Only OnError and OnDecline carry a finish flag; it defaults to false in both, as does logOut
     * here.
     */
    data class OnError(val error: String, val logOut: Boolean = false, val finish: Boolean = false) :
        MasterPassState()

    data class OnQRCode(val bitmap: Bitmap, val code: String) : MasterPassState()
    data class OnDecline(val finish: Boolean = false) : MasterPassState()

    data class OnSuccess(val transactionId: String) : MasterPassState()
}
