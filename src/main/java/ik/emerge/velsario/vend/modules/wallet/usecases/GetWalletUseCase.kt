/*
 * Forwards wallet work to the repository, which writes into the caller's stream; observation
 * starts before any refresh, and when both flags are false nothing happens.
 */
package ik.emerge.velsario.vend.modules.wallet.usecases

import com.belrirex.sdk.vend.wallet.data.Wallet
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository
import kotlinx.coroutines.flow.MutableSharedFlow

class GetWalletUseCase(
    private val walletRepository: WalletRepository
) {

    suspend operator fun invoke(
        stream: MutableSharedFlow<Resource<Wallet>>,
        observe: Boolean = false,
        refresh: Boolean = true
    ) {
        if (observe) walletRepository.observeWallet(stream)
        if (refresh) walletRepository.requestAndSaveWallet(stream)
    }

}
