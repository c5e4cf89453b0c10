/*
 * Every field has a default, so TransactionDetails() builds a placeholder: each string uses the
 * same StringTable entry, amountCents is -1 and flagged is false.
 */
package app.route

import app.strings2.StringTable

data class TransactionDetails(
	public final val reference: String = StringTable.decode(8883),
	public final val currency: String = StringTable.decode(8883),
	public final val amountCents: Long = (-1L).toLong(),
	public final val merchant: String = StringTable.decode(8883),
	public final val merchantId: String = StringTable.decode(8883),
	public final val terminalId: String = StringTable.decode(8883),
	public final val note: String = StringTable.decode(8883),
	public final val flagged: Boolean = false
)
