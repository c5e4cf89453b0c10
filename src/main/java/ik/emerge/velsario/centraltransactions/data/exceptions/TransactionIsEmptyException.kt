/*
 * Exception whose description defaults to a StringTable entry when none is passed.
 */
package ik.emerge.velsario.centraltransactions.data.exceptions

import app.strings2.StringTable

data class TransactionIsEmptyException(val description: String = StringTable.a(76597)) : Exception()
