/*
 * Fetches the airtime denominations for a network provider by passing the given provider string
 * straight to the repository, with no filtering or caching.
 */
package app.airtime

import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination

import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository

class AirtimeDenominationSource(private val repository: AirtimeDenominationRepository) {

    fun getAirtimeDenominations(networkSpinnerItem: String): List<AirtimeDenomination> =
        repository.getDenominationsByProvider(networkSpinnerItem)
}
