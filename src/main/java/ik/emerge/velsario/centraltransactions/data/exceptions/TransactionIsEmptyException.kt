package ik.emerge.velsario.centraltransactions.data.exceptions

import app.strings2.s_2

/**
 * description is not passed to Exception(), so message stays null.
 */
data class TransactionIsEmptyException(val description: String = s_2.a(76597)) : Exception()
