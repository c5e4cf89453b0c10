/*
 * Sends each intent from a collected flow to the matching repository call; any intent other than
 * these two is ignored.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassIntent
import kotlinx.coroutines.flow.FlowCollector

internal class MasterPassIntentCollector<T>(
    private val repository: MasterPassRepositoryImpl
) : FlowCollector<MasterPassIntent> {
    override suspend fun emit(value: MasterPassIntent) {
        // emit suspends until that call returns, so intents are handled one at a time in the order
        // they arrive.
        when (value) {
            MasterPassIntent.GetMasterPass -> {
                repository.getQRCode()
            }

            MasterPassIntent.SendPayRequest -> {
                repository.sendPayRequest()
            }

            else -> {}
        }
    }
}
