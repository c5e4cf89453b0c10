/*
 * Groups eleven transaction fields into a value whose equality, hashing and copy cover every
 * field.
 */
package app.pagecache

data class TransactionRecord(
    val recordId: Long,
    val code: String,
    val label: String,
    val amount: Long,
    val currency: String,
    val reference: String,
    val terminal: String,
    val merchant: String,
    val status: String,
    val token: String,
    val note: String,
)
