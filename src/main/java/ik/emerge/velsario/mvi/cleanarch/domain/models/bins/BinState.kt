/*
 * Immutable bin state holding optional error text plus progress and toast flags, both false by
 * default.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.bins

import ik.emerge.velsario.mvi.IState

data class BinState(
    val error: String? = null,
    val showProgress: Boolean = false,
    val showToastMessage: Boolean = false
) : IState
