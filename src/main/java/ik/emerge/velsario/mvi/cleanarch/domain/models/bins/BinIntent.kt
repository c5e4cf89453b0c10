/*
 * Sealed set of bin intents with one member, a load request.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.bins

import ik.emerge.velsario.mvi.IIntent

sealed class BinIntent : IIntent {
    object LoadBinIntent : BinIntent()
}
