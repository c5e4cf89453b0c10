/*
 * Supplies InAppMessagingProvider from PlatformServicesModule.INSTANCE. The factory holds no
 * state, so a single shared factory instance serves all callers.
 */
package ik.emerge.velsario.servicescommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.messaging.InAppMessagingProvider;

public final class PlatformServicesModule_ProvideInAppMessagingFactory implements Factory<InAppMessagingProvider> {
  @Override
  public InAppMessagingProvider get() {
    return provideInAppMessaging();
  }

  public static PlatformServicesModule_ProvideInAppMessagingFactory create() {
    // The holder class is loaded only on first use, which creates the single factory lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessagingProvider provideInAppMessaging() {
    // Each call asks the module again. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.provideInAppMessaging());
  }

  private static final class InstanceHolder {
    private static final PlatformServicesModule_ProvideInAppMessagingFactory INSTANCE = new PlatformServicesModule_ProvideInAppMessagingFactory();
  }
}
