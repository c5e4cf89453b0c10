/*
 * Holds a state listener and a value, and passes the value to `onPendingChanged` when run;
 * `Channel.setLock` starts these.
 */
package link;

public final class StateNotifier implements Runnable {
   public final Channel.StateListener listener;
   public final boolean value;

   public StateNotifier(Channel.StateListener listener, boolean value) {
      this.listener = listener;
      this.value = value;
   }

   public void run() {
      this.listener.onPendingChanged(this.value);
   }
}
