package ik.emerge.velsario.common.data.exception

import app.strings2.s_2

/**
 * errorMessage is also the Exception message, so message returns the same string.
 */
class RoomInsertException(val errorMessage: String = s_2.a(63319)) : Exception(errorMessage)
