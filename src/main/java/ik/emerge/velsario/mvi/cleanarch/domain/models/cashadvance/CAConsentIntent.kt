/*
 * Declares the single intent in this closed hierarchy: an accept action, held as a singleton.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance

import ik.emerge.velsario.mvi.IIntent

sealed class CAConsentIntent: IIntent {
    object AcceptCA : CAConsentIntent()
}
