/*
 * Singleton actionable error that any instance of its type equals, with a fixed hash code and a
 * message read from a string table.
 */
package ik.emerge.velsario.transaction.io

import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

object TransactionChipMayBeDamagedException : ActionableError() {

	override fun equals(other: Any?): Boolean = other is TransactionChipMayBeDamagedException

	override fun hashCode(): Int = -181363186

	override fun toString(): String = StringTable.get(39316)
}
