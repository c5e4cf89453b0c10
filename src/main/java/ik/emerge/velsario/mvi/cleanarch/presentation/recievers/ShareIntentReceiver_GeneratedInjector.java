/*
 * Declares one method that takes a ShareIntentReceiver for member injection.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers;

public interface ShareIntentReceiver_GeneratedInjector {
  void injectShareIntentReceiver(ShareIntentReceiver shareIntentReceiver);
}
