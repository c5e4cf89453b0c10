package app.injection2;

import ik.emerge.velsario.base.recievers.ShareIntentReceiver;

/**
 * The object from BroadcastReceiverComponentManager.generatedComponent must implement this, or the cast in ShareReceiverBase
 * throws.
 */
public interface ShareIntentInjector {
    void injectReceiver(ShareIntentReceiver instance);
}
