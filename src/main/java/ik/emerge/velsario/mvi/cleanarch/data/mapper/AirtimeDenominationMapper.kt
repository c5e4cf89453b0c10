/*
 * Converts a prepaid airtime denomination from the SDK's current data type into its older type,
 * copying the provider, type, barcode and both descriptions unchanged.
 */
package ik.emerge.velsario.mvi.cleanarch.data.mapper

import com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination
import ik.emerge.velsario.mvi.cleanarch.domain.mapper.DomainMapper
import app.strings2.StringTable
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination as EmAirtimeDenomination

class AirtimeDenominationMapper : DomainMapper<AirtimeDenomination, EmAirtimeDenomination> {

    /**
     * Arguments are positional, so their order must match the older constructor; amount is the
     * only field converted, turned into its string form by toString.
     */
    override fun mapToDomainModel(entity: AirtimeDenomination): EmAirtimeDenomination = EmAirtimeDenomination(
        entity.airtimeServiceProvider,
        entity.airtimeType,
        entity.amount.toString(),
        entity.barcode,
        entity.description,
        entity.appDescription
    )

    override fun mapFromDomainModel(domainModel: EmAirtimeDenomination): AirtimeDenomination {
        throw NotImplementedError(StringTable.a(24290) + StringTable.a(24291))
    }
}
