/*
 * Carries a message, taken from a StringTable entry by default, and passes it on as the exception
 * message.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.exception

import app.strings2.StringTable

class RoomInsertException(
    val error: String = StringTable.lookup(67559)
) : Exception(error){
}
