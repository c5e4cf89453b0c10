/*
 * Passes the screen's airtime lookups straight to the handlers bundled in VasUseCases and keeps no
 * other state. Every getter runs synchronously on the caller's thread. Only refreshBarcodes starts
 * a coroutine, in viewModelScope, so that job is cancelled when the view model is cleared.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.vend.modules.airtimedata.usecases.VasUseCases
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination

class VasProductsViewModel(
    private val vasUseCases: VasUseCases
) : ViewModel() {

    fun getBarcodes() = vasUseCases.barcodesUseCase.getBarcodes()

    fun getDenominations(
        selectedServiceProvider: String,
        selectedPrepaidType: String
    ): List<AirtimeDenomination> {
        return vasUseCases.denominationsUseCase.getDenominations(
            serviceProvider = selectedServiceProvider,
            prepaidType = selectedPrepaidType
        )
    }

    /**
     * The result is the repository's count for the category, not a position in a list.
     */
    fun getDenominationIndex(identifier: String): Int {
        return vasUseCases.denominationIndexUseCase.getDenominationIndex(identifier)
    }

    fun getProviderDenominations(selectedServiceProvider: String): List<AirtimeDenomination> {
        return vasUseCases.providerDenominations.getAirtimeDenominations(
            selectedServiceProvider
        )
    }

    fun getProviderIndex(identifier: String): Int {
        return vasUseCases.providerIndexUseCase.getProviderIndex(identifier)
    }

    fun getAllDenominations(): List<AirtimeDenomination> {
        return vasUseCases.allDenominationsUseCase.getAllDenominations()
    }


    /**
     * Clears every stored denomination rather than fetching new ones, and returns the launched
     * Job.
     */
    fun refreshBarcodes() = vasUseCases.barcodesUseCase(viewModelScope)
}
