/*
 * Two intents with no payload, each a singleton object, so one shared instance stands for each
 * request.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass

import ik.emerge.velsario.mvi.IIntent

sealed class MasterPassIntent : IIntent {
    object SendPayRequest : MasterPassIntent()

    object GetMasterPass : MasterPassIntent()

}
