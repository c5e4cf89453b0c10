package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination

class GetAirtimeDenominationsUseCase(
    private val repository: AirtimeDenominationRepository
) {
    /**
     * Filters by both provider and prepaid type, passed in the repository's order (provider,
     * then type).
     */
    fun getDenominations(
        serviceProvider: String,
        prepaidType: String
    ): List<AirtimeDenomination> {
        return repository.getDenominations(
            serviceProvider,
            prepaidType
        )
    }
}
