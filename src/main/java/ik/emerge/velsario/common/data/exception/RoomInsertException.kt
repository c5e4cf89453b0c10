/*
 * An exception whose message defaults to a StringTable entry and is also readable as errorMessage.
 */
package ik.emerge.velsario.common.data.exception

import app.strings2.StringTable

class RoomInsertException(val errorMessage: String = StringTable.a(63319)) : Exception(errorMessage)
