package ik.emerge.velsario.bratelor.ui;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BrateLorFragmentContextListener implements OnContextAvailableListener {
  public final BaseBrateLorHostActivity fragment;

  public BrateLorFragmentContextListener(BaseBrateLorHostActivity fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated context callback never injects the same
    // activity twice.
    if (fragment.injected) {
      return;
    }
    fragment.injected = true;
    ((BrateLorFragmentComponent) fragment.generatedComponent()).inject((BrateLorActivity3) UnsafeCasts.unsafeCast(fragment));
  }
}
