/*
 * An exception whose message is its detail, defaulting to a string-table entry.
 */
package ik.emerge.velsario.transaction.data.exceptions

internal data class TopTransactionManagerIsNullException(
    val detail: String = app.strings2.StringTable.a(57101)
) : Exception(detail)
