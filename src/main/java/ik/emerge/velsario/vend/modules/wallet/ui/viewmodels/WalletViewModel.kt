/*
 * Exposes wallet data to the UI as a shared flow of Resource values that GetWalletUseCase fills in
 * one of three modes, and builds an error screen message; the top-up flag is read once when the
 * view model is created.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrirex.sdk.vend.wallet.data.Wallet
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.android.R as ErrorsR
import app.error.ScreenMessage
import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase
import ik.emerge.velsario.vend.modules.wallet.usecases.TopUpWalletUnavailable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.strings2.StringTable

class WalletViewModel(
    private val walletUseCase: GetWalletUseCase,
    topUpWalletUnavailable: TopUpWalletUnavailable,
) : ViewModel() {

    /**
     * There is no replay buffer, so values emitted while nothing collects are lost; the UI should
     * collect wallet before calling a request method.
     */
    private val mutableWallet =
        MutableSharedFlow<Resource<Wallet>>()
    val wallet: SharedFlow<Resource<Wallet>> = mutableWallet

    val topUpWalletUnavailable = topUpWalletUnavailable.isTopUpWalletUnavailable()

    /**
     * Each launcher runs in viewModelScope and is cancelled when the view model is cleared; this
     * one only observes, with refresh turned off.
     */
    fun observeWallet() = viewModelScope.launch {
        walletUseCase(mutableWallet, observe = true, refresh = false)
    }

    /**
     * Uses the use case defaults, so it refreshes once without observing.
     */
    fun requestWallet() = viewModelScope.launch {
        walletUseCase(mutableWallet)
    }

    fun requestWalletAndObserve() = viewModelScope.launch {
        walletUseCase(mutableWallet, observe = true)
    }

    fun buildErrorState(
        msg: String,
        title: String,
        primaryButton: String,
        secondaryButton: String,
    ): Resource<ScreenMessage> {
        // The arguments are positional and must follow the ScreenMessage constructor order; the
        // message is returned as a successful Resource even though it describes an error.
        val screenMessage = ScreenMessage(
            msg,
            title,
            ErrorsR.drawable.ic_errors_unexpected,
            primaryButton,
            secondaryButton,
            null,
            StringTable.a(14764),
            false
        )
        return Resource.success(screenMessage)
    }
}
