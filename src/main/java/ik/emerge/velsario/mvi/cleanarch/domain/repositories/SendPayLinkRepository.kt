/*
 * The amount is a Long and the custom reference may be null; the generated link is read from the
 * SendPayLinkState LiveData.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink.SendPayLinkState

interface SendPayLinkRepository {

    suspend fun generatePayLinkIntent(
        amount: Long,
        customReference: String?
    )

    fun observeGeneratedPayLink(): LiveData<SendPayLinkState>
}
