/*
 * Creates LinkCapabilityUseCase objects for Dagger from a DeviceCapabilitiesMediator that is
 * looked up through the stored provider on each get().
 */
package com.velsario.iksdk.device.capabilities.domain;

import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkCapabilityUseCase_Factory implements Factory<LinkCapabilityUseCase> {
  private final Provider<DeviceCapabilitiesMediator> mediatorProvider;

  public LinkCapabilityUseCase_Factory(Provider<DeviceCapabilitiesMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public LinkCapabilityUseCase get() {
    // Each call builds a new use case; sharing of the mediator depends only on what the provider
    // returns.
    return newInstance(mediatorProvider.get());
  }

  public static LinkCapabilityUseCase_Factory create(
      Provider<DeviceCapabilitiesMediator> mediatorProvider) {
    return new LinkCapabilityUseCase_Factory(mediatorProvider);
  }

  /**
   * Bypasses the provider for callers that already have a mediator.
   */
  public static LinkCapabilityUseCase newInstance(DeviceCapabilitiesMediator mediator) {
    return new LinkCapabilityUseCase(mediator);
  }
}
