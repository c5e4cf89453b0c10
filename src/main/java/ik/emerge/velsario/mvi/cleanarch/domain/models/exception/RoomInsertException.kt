package ik.emerge.velsario.mvi.cleanarch.domain.models.exception

import strings.StringLookup

/**
 * The default message comes from StringLookup at construction time, not from any cause.
 */
class RoomInsertException(
    val error: String = StringLookup.lookup(67559)
) : Exception(error){
}
