/*
 * Context-available callback that calls inject() on the CashAdvanceActivityBase it was built with.
 * CashAdvanceActivityBase registers it in its constructor, and the context argument is unused.
 */
package ik.emerge.velsario.cashadvance.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CashAdvanceFragmentContextListener implements OnContextAvailableListener {
  public final CashAdvanceActivityBase fragmentInjector;

  public CashAdvanceFragmentContextListener(CashAdvanceActivityBase fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.fragmentInjector.inject();
  }
}
