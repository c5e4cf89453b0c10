/*
 * Creates UnLinkCapabilityUseCase objects for Dagger, reading the DeviceCapabilitiesMediator from
 * its provider each time get() is called.
 */
package com.velsario.iksdk.device.capabilities.domain;

import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnLinkCapabilityUseCase_Factory implements Factory<UnLinkCapabilityUseCase> {
  private final Provider<DeviceCapabilitiesMediator> mediatorProvider;

  public UnLinkCapabilityUseCase_Factory(Provider<DeviceCapabilitiesMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public UnLinkCapabilityUseCase get() {
    // A new use case per call; whether two of them share a mediator depends on the provider, not
    // on this factory.
    return newInstance(mediatorProvider.get());
  }

  public static UnLinkCapabilityUseCase_Factory create(
      Provider<DeviceCapabilitiesMediator> mediatorProvider) {
    return new UnLinkCapabilityUseCase_Factory(mediatorProvider);
  }

  /**
   * Static constructor path used when a mediator is passed in directly.
   */
  public static UnLinkCapabilityUseCase newInstance(DeviceCapabilitiesMediator mediator) {
    return new UnLinkCapabilityUseCase(mediator);
  }
}
