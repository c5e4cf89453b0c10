/*
 * Sealed IIntent type whose only case is the GetAirtimeBarCodes singleton.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.vas

import ik.emerge.velsario.mvi.IIntent

sealed class VasIntent: IIntent {
    object GetAirtimeBarCodes : VasIntent()
}
