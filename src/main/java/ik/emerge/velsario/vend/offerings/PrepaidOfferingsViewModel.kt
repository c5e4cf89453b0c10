/*
 * Loads prepaid offerings into a shared flow through GetPrepaidOfferingsUseCase, but only if a
 * connection was present when the view model was built.
 */
package ik.emerge.velsario.vend.offerings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.menu.VendOffering
import app.status.ConnectionStatusChecker

class PrepaidOfferingsViewModel(
    private val offeringsUseCase: GetPrepaidOfferingsUseCase,
    connectionStatusChecker: ConnectionStatusChecker
) : ViewModel() {
    private val mutableOfferings = MutableSharedFlow<Resource<List<VendOffering>>>()
    val offerings: SharedFlow<Resource<List<VendOffering>>> = mutableOfferings
    /**
     * This is checked only once, at construction; if it is false, loadOfferings does nothing for
     * this instance and offerings never emits.
     */
    val featureEnabled = connectionStatusChecker.isConnected()

    fun loadOfferings(
        scope: CoroutineScope = viewModelScope
    ) {
        if (featureEnabled)
            offeringsUseCase(scope, mutableOfferings)

    }
}
