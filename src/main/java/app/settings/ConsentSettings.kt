/*
 * Immutable consent state whose three private fields are read only through the getter methods
 * below.
 */
package app.settings

import ik.emerge.velsario.mvi.IState

data class ConsentSettings(
    private val label: String? = null,
    private val enabled: Boolean = false,
    private val visible: Boolean = false,
) : IState {

    fun getTitle(): String? = label

    fun isActive(): Boolean = enabled

    fun isShown(): Boolean = visible
}
