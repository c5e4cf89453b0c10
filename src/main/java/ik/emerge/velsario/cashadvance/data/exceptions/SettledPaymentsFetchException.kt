/*
 * Exception holding an optional cause and an errorMessage that defaults to a string-table entry.
 */
package ik.emerge.velsario.cashadvance.data.exceptions

import ik.emerge.velsario.ActionableException
import app.strings2.StringTable

data class SettledPaymentsFetchException(
	val throwable: Throwable? = null,
	override var errorMessage: String? = StringTable.getString(20973),
) : ActionableException()
