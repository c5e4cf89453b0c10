/*
 * Forwards every emitted Resource of BankIdentificationNumbers unchanged to
 * SelectPaymentMethodFragment.handleBinListDownloadStatus. Collecting a flow with it therefore
 * drives that fragment's loading, success and error handling.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod

import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class BinListCollector(
    private val fragment: SelectPaymentMethodFragment
) : FlowCollector<Resource<BankIdentificationNumbers>> {
    override suspend fun emit(value: Resource<BankIdentificationNumbers>) {
        fragment.handleBinListDownloadStatus(value)
    }
}
