/*
 * Calls a state listener's `onLockChanged` with false when run; `Channel` starts one when it
 * clears `pendingState`.
 */
package link;

public final class StateTask implements Runnable {
   public final Channel.StateListener listener;
   public final boolean value;

   public StateTask(Channel.StateListener listener) {
      this.listener = listener;
      this.value = false;
   }

   public void run() {
      this.listener.onLockChanged(this.value);
   }
}
