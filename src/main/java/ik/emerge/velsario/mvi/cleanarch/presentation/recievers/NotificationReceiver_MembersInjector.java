/*
 * Sets the appNotificationUtils field of a NotificationReceiver from a provider of
 * AppNotificationUtils. create wraps the provider in a new injector. Each injectMembers call asks
 * the provider for one value and passes it to the static injectAppNotificationUtils, which does
 * the only field write. Code that already holds an AppNotificationUtils can call that static
 * method directly and skip the provider.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.utils.AppNotificationUtils;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<AppNotificationUtils> appNotificationUtilsProvider;

  public NotificationReceiver_MembersInjector(
      Provider<AppNotificationUtils> appNotificationUtilsProvider) {
    this.appNotificationUtilsProvider = appNotificationUtilsProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<AppNotificationUtils> appNotificationUtilsProvider) {
    return new NotificationReceiver_MembersInjector(appNotificationUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // The provider is read on every injection, and its binding decides whether repeated calls
    // return the same object.
    injectAppNotificationUtils(instance, appNotificationUtilsProvider.get());
  }

  public static void injectAppNotificationUtils(NotificationReceiver instance,
      AppNotificationUtils appNotificationUtils) {
    instance.appNotificationUtils = appNotificationUtils;
  }
}
