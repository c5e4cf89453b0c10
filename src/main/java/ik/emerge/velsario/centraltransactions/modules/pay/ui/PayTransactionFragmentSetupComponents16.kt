/*
 * One shared Action handler that does nothing; every action passed in is dropped.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import com.velsario.error.android.Action

/**
 * Ignores the action
 */
internal object PayTransactionFragmentSetupComponents16 : (Action) -> Unit {
  override fun invoke(action: Action) {
  }
}
