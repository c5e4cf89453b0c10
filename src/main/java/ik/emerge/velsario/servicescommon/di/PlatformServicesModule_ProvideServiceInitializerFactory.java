/*
 * Supplies ServicesInitializer by passing an AppLogger from its provider to
 * PlatformServicesModule.INSTANCE.provideServiceInitializer. The static method takes the logger
 * directly, for callers that do not go through the provider.
 */
package ik.emerge.velsario.servicescommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.helpers.ServicesInitializer;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

public final class PlatformServicesModule_ProvideServiceInitializerFactory implements Factory<ServicesInitializer> {
  private final Provider<AppLogger> loggerProvider;

  public PlatformServicesModule_ProvideServiceInitializerFactory(
      Provider<AppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ServicesInitializer get() {
    // The logger is fetched on every call, so a new initializer gets whatever logger the provider
    // currently returns.
    return provideServiceInitializer(loggerProvider.get());
  }

  public static PlatformServicesModule_ProvideServiceInitializerFactory create(
      Provider<AppLogger> loggerProvider) {
    return new PlatformServicesModule_ProvideServiceInitializerFactory(loggerProvider);
  }

  public static ServicesInitializer provideServiceInitializer(AppLogger logger) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.provideServiceInitializer(logger));
  }
}
