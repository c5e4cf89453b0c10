package ik.emerge.velsario.cashadvance.data

import ik.emerge.velsario.mvi.IState

/**
 * Every flag defaults to false: a default config is inactive, optional and non-dismissible.
 */
data class CashAdvanceConfig(
    val active: Boolean = false,
    val label: String? = null,
    val required: Boolean = false,
    val dismissible: Boolean = false,
) : IState
