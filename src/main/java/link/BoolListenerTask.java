/*
 * Holds a switch listener and a fixed on/off value so that `Channel` can deliver `onSwitch` on its
 * own thread.
 */
package link;

public final class BoolListenerTask implements Runnable {
   public final Channel.SwitchListener listener;
   public final boolean state;

   public BoolListenerTask(Channel.SwitchListener listener, boolean state) {
      this.listener = listener;
      this.state = state;
   }

   public void run() {
      this.listener.onSwitch(this.state);
   }
}
