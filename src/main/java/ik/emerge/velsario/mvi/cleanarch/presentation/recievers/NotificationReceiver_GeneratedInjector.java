/*
 * Declares one method that takes a NotificationReceiver for member injection.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers;

public interface NotificationReceiver_GeneratedInjector {
  void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
