/*
 * Single callback that receives an error response code as a string.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.interfaces

interface SystemStateLister {
    fun onErrorResponse(responseCode: String)
}
