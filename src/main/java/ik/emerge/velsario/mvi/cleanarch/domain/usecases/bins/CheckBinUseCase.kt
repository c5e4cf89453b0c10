/*
 * Offers three invoke overloads over the home repository for bin lists: observe the bin state, run
 * the Sunmi check with a listener, or launch the list check inside a scope.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bins

import androidx.lifecycle.LiveData

import com.belrirex.sdk.entry.EmergeSDK

import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.bins.BinState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckBinUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    operator fun invoke(): LiveData<BinState> {
        return homeRepository.binListState
    }

    suspend operator fun invoke(sunmiBinListListener: EmergeSDK.SunmiBinListListener) {
        homeRepository.SunmiCheckBankIdentificationNumbers(sunmiBinListListener)
    }

    /**
     * Returns at once without waiting; the launched job lives and is cancelled with the given
     * scope.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            homeRepository.launchCheckBinList()
        }

    }
}
