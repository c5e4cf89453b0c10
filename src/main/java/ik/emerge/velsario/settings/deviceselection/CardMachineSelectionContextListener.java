/*
 * Listener registered by BaseCardMachineSelectionActivity that forwards the context-available
 * event to the activity's inject(), without using the context it is given.
 */
package ik.emerge.velsario.settings.deviceselection;

import android.content.Context;

public final class CardMachineSelectionContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final BaseCardMachineSelectionActivity activity;

  public CardMachineSelectionContextListener(BaseCardMachineSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
