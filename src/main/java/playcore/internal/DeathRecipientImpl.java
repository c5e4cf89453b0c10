/*
 * Reports the death of a bound service's process to its RemoteServiceClient. The client then
 * notifies its listener or fails the queued and pending work.
 */
package playcore.internal;

import android.os.IBinder;

public final class DeathRecipientImpl implements IBinder.DeathRecipient {
    public final RemoteServiceClient owner;

    public DeathRecipientImpl(RemoteServiceClient owner) {
        this.owner = owner;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        RemoteServiceClient.handleBinderDeath(this.owner);
    }
}
