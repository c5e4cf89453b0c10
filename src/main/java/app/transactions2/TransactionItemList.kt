package app.transactions2

import ik.emerge.velsario.datatypes.TransactionItem

/**
 * Defaults to an empty list, so itemList is never null.
 */
data class TransactionItemList(val itemList: List<TransactionItem> = ArrayList())
