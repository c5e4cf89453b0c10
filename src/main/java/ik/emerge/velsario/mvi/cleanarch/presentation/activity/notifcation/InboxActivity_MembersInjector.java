/*
 * Fills InboxActivity's injected fields from two providers: injectMembers sets the EventTracker
 * through CustomActivity_MembersInjector and then sets appNotificationUtils directly. create
 * builds an injector from the two providers, and the static injectAppNotificationUtils can also be
 * called on its own.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.CustomActivity_MembersInjector;
import ik.emerge.velsario.mvi.cleanarch.utils.AppNotificationUtils;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<AppNotificationUtils> appNotificationUtilsProvider;

  public InboxActivity_MembersInjector(Provider<EventTracker> trackerProvider,
      Provider<AppNotificationUtils> appNotificationUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.appNotificationUtilsProvider = appNotificationUtilsProvider;
  }

  public static MembersInjector<InboxActivity> create(Provider<EventTracker> trackerProvider,
      Provider<AppNotificationUtils> appNotificationUtilsProvider) {
    return new InboxActivity_MembersInjector(trackerProvider, appNotificationUtilsProvider);
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // The tracker field is set through the CustomActivity injector rather than here, and each
    // injectMembers call fetches fresh values from both providers.
    CustomActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAppNotificationUtils(instance, appNotificationUtilsProvider.get());
  }

  public static void injectAppNotificationUtils(InboxActivity instance,
      AppNotificationUtils appNotificationUtils) {
    // Writes the field directly, so appNotificationUtils must stay non-private and visible within
    // this package.
    instance.appNotificationUtils = appNotificationUtils;
  }
}
