package notifications;

import ik.emerge.velsario.notification.helpers.NotificationReceiver;

/**
 * Entry point through which the application component fills a NotificationReceiver's fields.
 */
public interface NotificationInjector {
    void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
