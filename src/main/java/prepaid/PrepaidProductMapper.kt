package prepaid

import app.pagecache.TransactionRecord
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.Type
import app.strings2.StringTable

/**
 * Null fields fall back to one shared placeholder string and a null amount to 0, so the record
 * never holds nulls.
 */
fun PrepaidProduct.toProductEntity() = TransactionRecord(
    recordIdValue = id,
    codeValue = network ?: StringTable.lookup(42595),
    referenceValue = type?.uppercase() ?: StringTable.lookup(42595),
    amountValue = amount?:0L,
    currencyValue = barcode ?: StringTable.lookup(42595),
    merchantValue = createDate ?: StringTable.lookup(42595),
    statusValue = lastModifiedDate ?: StringTable.lookup(42595),
    terminalValue = description ?: StringTable.lookup(42595),
    tokenValue = label ?: StringTable.lookup(42595),
    labelValue = validity ?: StringTable.lookup(42595),
    noteValue = size ?: StringTable.lookup(42595)
)

fun TransactionRecord.toPrepaidProduct(): PrepaidProduct {
    // Integer division drops the minor units, for example 1550 becomes 15, which is appended to a
    // prefix and lowercased.
    val actualAmount = (StringTable.lookup(42598) + amountValue / 100).lowercase()
    val data = StringTable.lookup(42600).toRegex(RegexOption.IGNORE_CASE)
    val voice = StringTable.lookup(42601).toRegex(RegexOption.IGNORE_CASE)
    val token = StringTable.lookup(42602).toRegex(RegexOption.IGNORE_CASE)

    val code = codeValue.lowercase()
    // The network code and amount text are stripped from both lowercased texts so the regexes see
    // only the remaining wording.
    val merchant = statusValue.lowercase().replace(code, StringTable.lookup(42603))
        .replace(actualAmount, StringTable.lookup(42604)).trim()
    val status = terminalValue.lowercase().replace(code, StringTable.lookup(42605))
        .replace(actualAmount, StringTable.lookup(42606)).trim()
    // A non-empty stored label wins. Otherwise the token pattern is searched in the merchant text
    // first, then the status text.
    val foundToken = labelValue.ifEmpty {
        token.find(merchant)?.value ?: token.find(status)?.value ?: StringTable.lookup(42607)
    }
    val searchRoom = listOf(merchant, status)

    // First data or voice match found in the cleaned texts
    val defaultNote = StringTable.lookup(42608)
    val note = searchRoom.firstNotNullOfOrNull { data.find(it)?.value ?: voice.find(it)?.value }
        ?: defaultNote

    val recordNote = noteValue

    var goodNote = defaultNote
    // The first true branch wins: a stored note, then the matched note. The type branches run only
    // when both are empty.
    when {
        recordNote.isNotEmpty() -> goodNote = recordNote.uppercase()
        note.isNotEmpty() -> goodNote = note.uppercase()
        referenceValue.equals(Type.VOICE.name, ignoreCase = true) -> {
             goodNote = voice.find(note)?.value?.uppercase() ?: goodNote
        }
        referenceValue.equals(Type.DATA.name, ignoreCase = true) -> {
            goodNote =  data.find(note)?.value?.uppercase() ?: goodNote
        }
        referenceValue.equals(Type.SOCIAL.name, ignoreCase = true) -> {
            goodNote = data.find(note)?.value?.uppercase()  ?: goodNote
        }
        else -> goodNote = note.uppercase()
    }
    return PrepaidProduct(
        id = recordIdValue,
        network = codeValue,
        type = referenceValue.uppercase(),
        amount = amountValue,
        barcode = currencyValue,
        createDate = merchantValue,
        lastModifiedDate = statusValue,
        description = terminalValue,
        label = tokenValue,
        if (referenceValue.equals(Type.SOCIAL.name, true)) labelValue else foundToken,
        note,
        goodNote,
    )
}
