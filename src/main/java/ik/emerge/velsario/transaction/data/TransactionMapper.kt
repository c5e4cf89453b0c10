/*
 * Converts transactions and their line items between storage entity types, V3 domain types and the
 * legacy datatypes classes. Each converter copies fields one for one. The legacy converters pass
 * values by position, turn the Int id into a string, or read it back from row_id with toInt, and
 * convert the transaction date with toDate using a string taken from StringTable. The map
 * converter applies the entity-to-domain converters to each key and to every item in its list.
 */
package ik.emerge.velsario.transaction.data

import ik.emerge.velsario.mvi.cleanarch.utils.toDate

import java.util.LinkedHashMap

import app.strings2.StringTable

/**
 * Field names match one for one, so a field added to both types must also be added here and in
 * toTransactionEntity.
 */
fun TransactionEntity.toTransaction(): Transaction = Transaction(
    id = id,
    serverId = serverId,
    desc = desc,
    madeBy = madeBy,
    cost = cost,
    receiptNo = receiptNo,
    reference = reference,
    status = status,
    upstreamStatus = upstreamStatus,
    type = type,
    date = date,
    vatIncluded = vatIncluded
)

fun Transaction.toTransactionEntity(): TransactionEntity = TransactionEntity(
    id = id,
    serverId = serverId,
    desc = desc,
    madeBy = madeBy,
    cost = cost,
    receiptNo = receiptNo,
    reference = reference,
    status = status,
    upstreamStatus = upstreamStatus,
    type = type,
    date = date,
    vatIncluded = vatIncluded
)

/*
V3->Legacy
 */
fun Transaction.toLegacyTransaction(): ik.emerge.velsario.datatypes.Transaction =
    ik.emerge.velsario.datatypes.Transaction(
        id.toString(),
        serverId,
        desc,
        madeBy,
        cost,
        receiptNo,
        reference,
        status,
        upstreamStatus,
        type,
        date.toDate(StringTable.lookup(45885)),
        vatIncluded
    )

/*
Legacy->V3
 */
fun ik.emerge.velsario.datatypes.TransactionItem.toTransactionItem(): TransactionItem =
    TransactionItem(
        id = row_id.toInt(),
        serverId = server_id,
        transactionId = transaction_id,
        desc = desc,
        descApp = appDesc,
        quantity = quantity,
        itemCost = item_cost,
        airtimeBarcode = barcode
    )

/*
V3->Legacy
 */
fun TransactionItem.toLegacyTransactionItem(): ik.emerge.velsario.datatypes.TransactionItem =
    ik.emerge.velsario.datatypes.TransactionItem(
        id.toString(),
        serverId,
        transactionId,
        desc,
        descApp,
        quantity,
        itemCost,
        airtimeBarcode
    )

/**
 * Inverse of toTransactionItemEntity; both copy the same eight fields.
 */
fun TransactionItemEntity.toTransactionItem(): TransactionItem = TransactionItem(
    id = id,
    serverId = serverId,
    transactionId = transactionId,
    desc = desc,
    descApp = descApp,
    quantity = quantity,
    itemCost = itemCost,
    airtimeBarcode = airtimeBarcode
)

fun TransactionItem.toTransactionItemEntity(): TransactionItemEntity = TransactionItemEntity(
    id = id,
    serverId = serverId,
    transactionId = transactionId,
    desc = desc,
    descApp = descApp,
    quantity = quantity,
    itemCost = itemCost,
    airtimeBarcode = airtimeBarcode
)


/*
TransactionMap converters
 */

fun Map<TransactionEntity, List<TransactionItemEntity>>.toTransactionMap(): Map<Transaction, List<TransactionItem>> {
    // LinkedHashMap keeps the source map's iteration order, so transactions stay in the order the
    // entities arrived.
    val map = LinkedHashMap<Transaction, List<TransactionItem>>()
    for ((transaction, list) in this) {
        // If two entity keys convert to equal Transaction values, the later entry replaces the
        // earlier one.
        map[transaction.toTransaction()] = list.map { it.toTransactionItem() }
    }
    // An empty input map yields an empty map.
    return map
}
