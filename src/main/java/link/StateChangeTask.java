/*
 * Holds a state listener and a value, and passes the value to `onEnabledChanged` when run on its
 * own thread.
 */
package link;

public final class StateChangeTask implements Runnable {
   public final Channel.StateListener listener;
   public final boolean value;

   public StateChangeTask(Channel.StateListener listener, boolean value) {
      this.listener = listener;
      this.value = value;
   }

   public void run() {
      this.listener.onEnabledChanged(this.value);
   }
}
