package app.transactions2

import ik.emerge.velsario.datatypes.TransactionItem

/**
 * Defaults to an empty list, so items is never null.
 */
data class TransactionItemList(val items: List<TransactionItem> = ArrayList())
