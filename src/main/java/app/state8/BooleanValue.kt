/*
 * MVI state holding a nullable Boolean that is false unless set; null is a separate third value.
 */
package app.state8

import ik.emerge.velsario.mvi.IState

data class BooleanValue(
    val value: Boolean? = false,
): IState
