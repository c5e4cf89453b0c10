package ik.emerge.velsario.bratelor.data

import ik.emerge.velsario.mvi.IIntent

/**
 * Sealed, so a when over intents must handle LoadOrSendBrateLor.
 */
sealed class BrateLorIntent : IIntent {
    object LoadOrSendBrateLor : BrateLorIntent()
}
