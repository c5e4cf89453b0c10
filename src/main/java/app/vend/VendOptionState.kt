/*
 * MVI state for a vend option: disabled, hidden, idle and unlabelled by default.
 */
package app.vend

import ik.emerge.velsario.mvi.IState

data class VendOptionState(
  val enabled: Boolean = false,
  val label: String? = null,
  val visible: Boolean = false,
  val loading: Boolean = false,
  val success: Boolean = false,
) : IState
