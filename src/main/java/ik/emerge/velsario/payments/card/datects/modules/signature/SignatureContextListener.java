/*
 * Forwards the activity's context-available callback to SignatureActivityBase.inject, whose
 * injected flag keeps a second call from injecting again.
 */
package ik.emerge.velsario.payments.card.datects.modules.signature;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SignatureContextListener implements OnContextAvailableListener {
  public final SignatureActivityBase activity;

  public SignatureContextListener(SignatureActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
