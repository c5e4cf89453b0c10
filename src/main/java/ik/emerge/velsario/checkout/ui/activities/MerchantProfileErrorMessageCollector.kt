package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import app.merchant.model.MerchantStatusInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rewraps each upstream merchant status resource as an error resource that carries the same error
 * plus the status's actionable message, whatever state the upstream item had.
 */
internal class MerchantProfileErrorMessageCollector<T>(
    private val collector: FlowCollector<Resource<ActionableMessage>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The message is null when the resource holds no data.
        collector.emit(Resource.error(
            (value as Resource<MerchantStatusInfo>).error,
            value.data?.actionableMessage
        ))
    }
}
