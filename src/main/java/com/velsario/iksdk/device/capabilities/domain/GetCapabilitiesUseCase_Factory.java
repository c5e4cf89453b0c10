/*
 * Creates GetCapabilitiesUseCase objects for Dagger, each built around a
 * DeviceCapabilitiesMediator taken from the stored provider at the moment get() runs.
 */
package com.velsario.iksdk.device.capabilities.domain;

import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCapabilitiesUseCase_Factory implements Factory<GetCapabilitiesUseCase> {
  private final Provider<DeviceCapabilitiesMediator> mediatorProvider;

  public GetCapabilitiesUseCase_Factory(Provider<DeviceCapabilitiesMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public GetCapabilitiesUseCase get() {
    // Returns a fresh use case on every call; the mediator is shared between use cases only if its
    // provider returns the same instance each time.
    return newInstance(mediatorProvider.get());
  }

  public static GetCapabilitiesUseCase_Factory create(
      Provider<DeviceCapabilitiesMediator> mediatorProvider) {
    return new GetCapabilitiesUseCase_Factory(mediatorProvider);
  }

  /**
   * Static path for callers that already hold a mediator and need no provider.
   */
  public static GetCapabilitiesUseCase newInstance(DeviceCapabilitiesMediator mediator) {
    return new GetCapabilitiesUseCase(mediator);
  }
}
