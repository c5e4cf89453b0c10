/*
 * Forwards a binder death notification to IntegrityServiceConnector.handleBinderDeath for the
 * connector this recipient was built with.
 */
package integrity.service;

import android.os.IBinder;

public final class BinderDeathRecipient
    implements IBinder.DeathRecipient {

  public final IntegrityServiceConnector owner;

  public BinderDeathRecipient(
      IntegrityServiceConnector owner) {
    this.owner = owner;
  }

  @Override
  public final void binderDied() {
    IntegrityServiceConnector.handleBinderDeath(owner);
  }
}
