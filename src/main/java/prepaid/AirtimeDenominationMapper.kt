/*
 * Converts in one direction only. encode copies the domain denomination into the older DTO in
 * constructor order and turns amount into its string form. decode always throws
 * NotImplementedError, so callers may use only encode.
 */
package prepaid

import app.convert.Converter
import com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination as AirtimeDenominationDto
import app.strings2.StringTable

class AirtimeDenominationMapper : Converter<AirtimeDenomination,
        AirtimeDenominationDto>{

    override fun decode(denomination: AirtimeDenominationDto): AirtimeDenomination {
        throw NotImplementedError(StringTable.lookup(42519))
    }

    override fun encode(denomination: AirtimeDenomination)= AirtimeDenominationDto(
        denomination.airtimeServiceProvider,
        denomination.airtimeType,
        denomination.amount.toString(),
        denomination.barcode,
        denomination.description,
        denomination.appDescription
    )
}
