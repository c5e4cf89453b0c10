/*
 * Exception with an optional cause and a message that defaults to a string-table entry; both are
 * passed to ActionableException's constructor.
 */
package ik.emerge.velsario.cashadvance.data.exceptions

import ik.emerge.velsario.ActionableException
import app.strings2.StringTable

data class CashAdvanceStatsFetchException(
	val throwable: Throwable? = null,
	override var errorMessage: String? = StringTable.getString(3716),
) : ActionableException(throwable = throwable, errorMessage = errorMessage) {

}
