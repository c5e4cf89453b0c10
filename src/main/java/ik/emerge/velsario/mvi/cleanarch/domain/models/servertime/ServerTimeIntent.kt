/*
 * Closed IIntent hierarchy whose only member is the LoadServerTimeIntent singleton.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.servertime

import ik.emerge.velsario.mvi.IIntent

sealed class ServerTimeIntent: IIntent {
    object LoadServerTimeIntent : ServerTimeIntent()
}
