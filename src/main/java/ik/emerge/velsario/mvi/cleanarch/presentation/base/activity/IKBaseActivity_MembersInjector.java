/*
 * Sets the two injected fields of an IKBaseActivity from providers held since construction.
 * injectMembers fetches a fresh value from each provider per call, so scoping is up to the
 * providers. The static inject methods let callers assign one field directly with no injector
 * instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import com.velsario.iksdk.core.VelsaRioSDK;

public final class IKBaseActivity_MembersInjector implements MembersInjector<IKBaseActivity> {
  private final Provider<VelsaRioSDK> velsarioSDKProvider;

  private final Provider<EventTracker> trackerProvider;

  public IKBaseActivity_MembersInjector(Provider<VelsaRioSDK> velsarioSDKProvider,
      Provider<EventTracker> trackerProvider) {
    this.velsarioSDKProvider = velsarioSDKProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<IKBaseActivity> create(Provider<VelsaRioSDK> velsarioSDKProvider,
      Provider<EventTracker> trackerProvider) {
    return new IKBaseActivity_MembersInjector(velsarioSDKProvider, trackerProvider);
  }

  @Override
  public void injectMembers(IKBaseActivity instance) {
    // Order follows the field list: the SDK first, then the tracker; each get() runs before its
    // assignment.
    injectVelsarioSDK(instance, velsarioSDKProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectVelsarioSDK(IKBaseActivity instance, VelsaRioSDK velsarioSDK) {
    // Writes the field directly, so the field must be visible from this package.
    instance.velsarioSDK = velsarioSDK;
  }

  public static void injectTracker(IKBaseActivity instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
