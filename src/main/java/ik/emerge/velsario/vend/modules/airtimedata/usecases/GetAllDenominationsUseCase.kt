/*
 * Returns the repository's full, unfiltered list of airtime denominations. Because the call is not
 * suspending, it runs on the caller's thread.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination

class GetAllDenominationsUseCase(
    private val repository: AirtimeDenominationRepository
) {
    fun getAllDenominations(): List<AirtimeDenomination> {
        return repository.getAllDenominations()
    }
}
