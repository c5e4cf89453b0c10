/*
 * Reports in-app update support by returning the caller's flag unchanged.
 */
package ik.emerge.velsario.googleservices

object AppUpdate {

    fun isInAppUpdateSupported(enabled: Boolean): Boolean {
        return enabled
    }
}
