/*
 * Converts between PrepaidProduct and the stored TransactionRecord, placing product fields in
 * record columns with unrelated names (network in code, barcode in currency, lastModifiedDate in
 * status, description in terminal, validity in label, size in note). toProductEntity fills each
 * missing text with one fallback string and a missing amount with 0. The reverse conversion also
 * derives validity, bundle and size by searching cleaned status and terminal texts with three
 * case-insensitive patterns.
 */
package prepaid

import app.pagecache.TransactionRecord
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.Type
import app.strings2.StringTable

fun PrepaidProduct.toProductEntity() = TransactionRecord(
    recordId = id,
    code = network ?: StringTable.lookup(42595),
    reference = type?.uppercase() ?: StringTable.lookup(42595),
    amount = amount?:0L,
    currency = barcode ?: StringTable.lookup(42595),
    merchant = createDate ?: StringTable.lookup(42595),
    status = lastModifiedDate ?: StringTable.lookup(42595),
    terminal = description ?: StringTable.lookup(42595),
    token = label ?: StringTable.lookup(42595),
    label = validity ?: StringTable.lookup(42595),
    note = size ?: StringTable.lookup(42595)
)

fun TransactionRecord.toPrepaidProduct(): PrepaidProduct {
    // Uses integer division, so an amount of 1250 contributes 12. The result is lowercased to
    // match the lowercased texts it is removed from below.
    val actualAmount = (StringTable.lookup(42598) + this.amount / 100).lowercase()
    val data = StringTable.lookup(42600).toRegex(RegexOption.IGNORE_CASE)
    val voice = StringTable.lookup(42601).toRegex(RegexOption.IGNORE_CASE)
    val token = StringTable.lookup(42602).toRegex(RegexOption.IGNORE_CASE)

    val code = this.code.lowercase()
    // merchant and status here are cleaned copies of the status and terminal columns, with the
    // network code and the amount text replaced before the pattern searches.
    val merchant = this.status.lowercase().replace(code, StringTable.lookup(42603))
        .replace(actualAmount, StringTable.lookup(42604)).trim()
    val status = this.terminal.lowercase().replace(code, StringTable.lookup(42605))
        .replace(actualAmount, StringTable.lookup(42606)).trim()
    // A non-empty stored validity is kept. Otherwise the first token match is taken from merchant,
    // then from status, then the fallback string.
    val foundToken = this.label.ifEmpty {
        token.find(merchant)?.value ?: token.find(status)?.value ?: StringTable.lookup(42607)
    }
    val searchRoom = listOf(merchant, status)

    // First data or voice match found in the cleaned texts
    val defaultNote = StringTable.lookup(42608)
    val note = searchRoom.firstNotNullOfOrNull { data.find(it)?.value ?: voice.find(it)?.value }
        ?: defaultNote

    val recordNote = this.note

    // Branch order decides the result. The stored size wins, then the searched note. The
    // type-specific branches run only when both of those are empty.
    var goodNote = defaultNote
    when {
        recordNote.isNotEmpty() -> goodNote = recordNote.uppercase()
        note.isNotEmpty() -> goodNote = note.uppercase()
        this.reference.equals(Type.VOICE.name, ignoreCase = true) -> {
             goodNote = voice.find(note)?.value?.uppercase() ?: goodNote
        }
        this.reference.equals(Type.DATA.name, ignoreCase = true) -> {
            goodNote =  data.find(note)?.value?.uppercase() ?: goodNote
        }
        this.reference.equals(Type.SOCIAL.name, ignoreCase = true) -> {
            goodNote = data.find(note)?.value?.uppercase()  ?: goodNote
        }
        else -> goodNote = note.uppercase()
    }
    return PrepaidProduct(
        id = this.recordId,
        network = this.code,
        type = this.reference.uppercase(),
        amount = this.amount,
        barcode = this.currency,
        createDate = this.merchant,
        lastModifiedDate = this.status,
        description = this.terminal,
        label = this.token,
        validity = if (this.reference.equals(Type.SOCIAL.name, true)) this.label else foundToken,
        bundle = note,
        size = goodNote,
    )
}
