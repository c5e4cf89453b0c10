/*
 * Converts between the stored product entity and the SDK product in both directions. Toward the
 * product, it lowercases the description and label, replaces the provider name and amount text in
 * them, then uses two regexes from the string table to choose a display name and a display size.
 * Toward the entity, each null text field gets one table string and a null amount becomes 0.
 */
package ik.emerge.velsario.vend.modules.airtimedata.helpers

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import ik.emerge.velsario.vend.modules.airtimedata.data.database.PrepaidProductEntity
import kotlin.text.RegexOption
import app.strings2.StringTable

fun PrepaidProductEntity.toPrepaidProduct(): PrepaidProduct {
    //amount as it may appear in descriptions and labels
    val amountLabel = "R${this.amount / 100}".lowercase()

    var displayName = StringTable.get(7953)
    var displayMB = StringTable.get(7953)

    val getMB = Regex(StringTable.get(7947), RegexOption.IGNORE_CASE)
    val getProviderMB = Regex(StringTable.get(7948), RegexOption.IGNORE_CASE)

    val providerLabel = this.provider.lowercase()

    val description = this.description.lowercase().replace(providerLabel, StringTable.get(7949)).replace(amountLabel, StringTable.get(7950))
    val label = this.label.lowercase().replace(providerLabel, StringTable.get(7951)).replace(amountLabel, StringTable.get(7952))
    // The description is checked first. Only when it has no match does the label decide, and a
    // label without a match gets a fixed table string rather than the default.
    when {
        getProviderMB.find(description) != null -> { displayName = getProviderMB.find(description)?.value ?: displayName }
        getProviderMB.find(label) == null -> { displayName = StringTable.get(7954) }
        getProviderMB.find(label) != null -> { displayName = getProviderMB.find(label)?.value ?: displayName }
    }

    if (getMB.find(description) != null) {
        displayMB = getMB.find(description)?.value ?: displayMB
    } else if (getMB.find(label) != null) {
        displayMB = getMB.find(label)?.value ?: displayMB
    }

    return PrepaidProduct(
        this.id,
        this.provider,
        this.type.uppercase(),
        this.amount,
        this.barcode,
        this.createDate,
        this.description,
        this.label,
        this.lastModifiedDate,
        displayName,
        displayMB,
        displayMB.uppercase()
    )
}

fun PrepaidProduct.toEntity(): PrepaidProductEntity = PrepaidProductEntity(
    id = this.id,
    provider = this.network ?: StringTable.get(7943),
    type = this.type?.uppercase() ?: StringTable.get(7943),
    amount = this.amount ?: 0,
    barcode = this.barcode ?: StringTable.get(7943),
    createDate = this.createDate ?: StringTable.get(7943),
    lastModifiedDate = this.lastModifiedDate ?: StringTable.get(7943),
    description = this.description ?: StringTable.get(7943),
    label = this.label ?: StringTable.get(7943)
)
