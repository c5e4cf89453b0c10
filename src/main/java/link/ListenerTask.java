/*
 * Calls a reset listener's `onReset` when run; `Channel` starts one per reset flag.
 */
package link;

public final class ListenerTask implements Runnable {
   public final Channel.ResetListener listener;

   public ListenerTask(Channel.ResetListener listener) {
      this.listener = listener;
   }

   public void run() {
      this.listener.onReset();
   }
}
