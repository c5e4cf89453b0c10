/*
 * Declares the single intent in this closed hierarchy: a load action, held as a singleton.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance

import ik.emerge.velsario.mvi.IIntent

sealed class CAStateIntent: IIntent {
    object LoadCAIntent : CAStateIntent()
}
